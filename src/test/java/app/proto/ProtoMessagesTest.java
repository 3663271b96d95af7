/*
 * Checks each hand-built message builder end to end. A builder wraps a default instance and its
 * setters fill fields. build() then yields a message whose bytes must equal an exact array and
 * which must parse back equal through its own parser. A raw byte array is also parsed, and it must
 * serialise back to the same bytes and survive a trip through its builder.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Value;

import org.junit.Test;

import java.util.Collections;

public class ProtoMessagesTest {
    /**
     * Serialises the message and reads it back with the parser the message itself supplies, so the
     * equality check afterwards covers a full round trip.
     */
    private static MessageLite parse(MessageLite message) throws Exception {
        return message.getParserForType().parseFrom(message.toByteArray());
    }

    @Test
    public void messagesBuildSerialiseAndParse() throws Exception {
        ItemBuilder items = new ItemBuilder(Item.getDefaultInstance());
        items.setHeader(Field.getDefaultInstance());
        items.setBody(ItemBody.getDefaultInstance());
        Item item = (Item) items.build();
        assertArrayEquals(new byte[] {0x0a, 0, 0x12, 0}, item.toByteArray());
        assertEquals(item, parse(item));

        SessionBuilder sessions = new SessionBuilder(Session.getDefaultInstance());
        sessions.setInfo(SessionInfo.getDefaultInstance());
        Session session = (Session) sessions.build();
        assertArrayEquals(new byte[] {0x12, 0}, session.toByteArray());
        assertEquals(session, parse(session));

        FieldMapBuilder maps = new FieldMapBuilder(FieldMap.getDefaultInstance());
        maps.putAllFields(Collections.singletonMap("a", EntryValue.getDefaultInstance()));
        maps.setKey("k");
        maps.setValue(Value.newBuilder().setStringValue("v").build());
        FieldMap map = (FieldMap) maps.build();
        // Changing the key after build() must leave the message already built as it was, and the
        // next build differs from it because the key takes part in equality.
        maps.setKey("k2");
        assertNotEquals(map, maps.build());
        assertEquals(map, parse(map));
        assertEquals(FieldMap.getDefaultInstance(), parse(FieldMap.getDefaultInstance()));

        byte[] twoFields = {0x12, 0, 0x12, 0};
        FieldListMessage list = (FieldListMessage) FieldListMessage.getDefaultInstance().getParserForType().parseFrom(twoFields);
        assertArrayEquals(twoFields, list.toByteArray());
        assertEquals(list, list.toBuilder().build());
    }
}
