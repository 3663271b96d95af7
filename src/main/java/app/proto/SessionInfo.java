package app.proto;

/**
 * Session's info (field 2), with no fields of its own; its builder is SharedBuilder(16).
 */
public final class SessionInfo extends
    com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  private SessionInfo() {
  }

  public static SessionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info = "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SessionInfo();
      }
      case NEW_BUILDER: {
        return new SharedBuilder(16);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SessionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (SessionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile com.google.protobuf.Parser<SessionInfo> PARSER;
  private static final SessionInfo DEFAULT_INSTANCE;
  static {
    SessionInfo defaultInstance = new SessionInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SessionInfo.class, defaultInstance);
  }
}
