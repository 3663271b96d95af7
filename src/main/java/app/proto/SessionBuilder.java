/*
 * Builds Session messages the same way: copyOnWrite first, then Session's static setters; setItems
 * takes one Field value and setInfo a SessionInfo.
 */
package app.proto;

public final class SessionBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public SessionBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setItems(Field value) {
    copyOnWrite();
    Session.setItems((Session) instance, value);
  }

  public final void setInfo(SessionInfo value) {
    copyOnWrite();
    Session.setInfo((Session) instance, value);
  }
}
