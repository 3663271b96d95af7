package app.proto;

public final class FieldListMessage extends
    com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  public FieldListMessage() {
    fields_ = emptyProtobufList();
  }
  public static final int FIELDS_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.Parser<FieldListMessage> PARSER;
  private com.google.protobuf.Internal.ProtobufList<Field> fields_;

  public static FieldListMessage getDefaultInstance() {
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
          Object[] objects = new Object[] {
            "fields_",
            Field.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new FieldListMessage();
      }
      case NEW_BUILDER: {
        // the builder class is shared by several message types, selected by id
        return new SharedBuilder(
            13);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FieldListMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FieldListMessage.class) {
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


  private static final FieldListMessage DEFAULT_INSTANCE;
  static {
    FieldListMessage defaultInstance = new FieldListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FieldListMessage.class, defaultInstance);
  }
}
