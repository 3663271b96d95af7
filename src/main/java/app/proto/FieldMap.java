package app.proto;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Value;

import java.util.Map;

/**
 * A map from string keys to EntryValue (field 1, entries as in MapDefinitions), a key (field 2)
 * and a Value (field 3); FieldMapBuilder sets them.
 */
public final class FieldMap extends
    com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  private FieldMap() {
  }

  private MapFieldLite<String, EntryValue> fields_ = MapFieldLite.emptyMapField();
  private String key_ = "";
  private Value value_;

  /** The map itself, made writable first (a built message's map is never changed). */
  static Map<String, EntryValue> getMutableFieldsMap(FieldMap message) {
    if (!message.fields_.isMutable()) {
      message.fields_ = message.fields_.mutableCopy();
    }
    return message.fields_;
  }

  static void setKey(FieldMap message, String value) {
    message.key_ = value;
  }

  static void setValue(FieldMap message, Value value) {
    message.value_ = value;
  }

  public static FieldMap getDefaultInstance() {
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
            MapDefinitions.STRING_MESSAGE_DEFAULTS,
            "key_",
            "value_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u00012\u0002\u0208\u0003\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new FieldMap();
      }
      case NEW_BUILDER: {
        return new FieldMapBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FieldMap> parser = PARSER;
        if (parser == null) {
          synchronized (FieldMap.class) {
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

  private static volatile com.google.protobuf.Parser<FieldMap> PARSER;
  private static final FieldMap DEFAULT_INSTANCE;
  static {
    FieldMap defaultInstance = new FieldMap();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FieldMap.class, defaultInstance);
  }
}
