package app.proto;

/**
 * The builder of the messages that have no setters of their own, chosen by id: 13 FieldListMessage,
 * 14 Field, 15 ItemBody, 16 SessionInfo, 17 EntryValue.
 */
public final class SharedBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public SharedBuilder(int id) {
    super(defaultInstance(id));
  }

  /**
   * Ids 13 to 17 are the only valid ones and must match the id each message's NEW_BUILDER passes.
   * Any other id fails at construction.
   */
  private static com.google.protobuf.GeneratedMessageLite defaultInstance(int id) {
    switch (id) {
      case 13:
        return FieldListMessage.getDefaultInstance();
      case 14:
        return Field.getDefaultInstance();
      case 15:
        return ItemBody.getDefaultInstance();
      case 16:
        return SessionInfo.getDefaultInstance();
      case 17:
        return EntryValue.getDefaultInstance();
      default:
        throw new IllegalArgumentException("No message has builder id " + id);
    }
  }
}
