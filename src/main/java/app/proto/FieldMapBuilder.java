/*
 * Builds FieldMap messages by calling copyOnWrite before each change, then a FieldMap static
 * method on the builder's instance to set the key, set the value or merge entries into its fields
 * map.
 */
package app.proto;

import com.google.protobuf.Value;

import java.util.Map;

public final class FieldMapBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public FieldMapBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void putAllFields(
      Map values) {
    copyOnWrite();
    // Map.putAll overwrites the value of any key already present with the incoming entry.
    FieldMap.getMutableFieldsMap((FieldMap) instance).putAll(values);
  }

  public final void setKey(String value) {
    copyOnWrite();
    FieldMap.setKey((FieldMap) instance, value);
  }

  public final void setValue(Value value) {
    copyOnWrite();
    FieldMap.setValue((FieldMap) instance, value);
  }
}
