package app.proto;

import com.google.protobuf.WireFormat;

 /**
  * Entry prototype giving the wire types for string keys and message values; absent values default
  * to EntryValue's default instance.
  */
 public abstract class MapDefinitions {
    // Default entry for a map from string keys to EntryValue messages
    public static final com.google.protobuf.MapEntryLite<
      String, EntryValue> STRING_MESSAGE_DEFAULTS =
        com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "",
            WireFormat.FieldType.MESSAGE,
            EntryValue.getDefaultInstance());
}
