/*
 * Builds Item messages; each setter calls copyOnWrite so the change lands on the builder's own
 * instance, then passes it to Item's static setter for the header or the body.
 */
package app.proto;

public final class ItemBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public ItemBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setHeader(Field value) {
    copyOnWrite();
    Item.setHeader((Item) instance, value);
  }

  public final void setBody(ItemBody value) {
    copyOnWrite();
    Item.setBody((Item) instance, value);
  }
}
