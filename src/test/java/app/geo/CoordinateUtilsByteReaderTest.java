/*
 * Tests the CoordinateUtils readers of unsigned integers and signed fixed-point numbers from a
 * ByteBuffer built by bytes. Each reader is expected to take the most significant byte first,
 * whatever byte order the buffer is set to.
 */
package app.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CoordinateUtilsByteReaderTest {

    private static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int value : values) buffer.put((byte) value);
        buffer.flip();
        return buffer;
    }

    @Test
    public void readsUInt32WithoutSign() {
        // Four 0xFF bytes give 4294967295, not -1, so the value comes back as a long.
        assertEquals(4294967295L, CoordinateUtils.readUInt32(bytes(0xFF, 0xFF, 0xFF, 0xFF)));
    }

    @Test
    public void readsUInt16HighByteFirstInAnyOrder() {
        assertEquals(258, CoordinateUtils.readUInt16(bytes(0x01, 0x02).order(ByteOrder.LITTLE_ENDIAN)));
        assertEquals(0x8080, CoordinateUtils.readUInt16(bytes(0x80, 0x80)));
    }

    @Test
    public void readsUInt64HighWordFirstAndRefusesTheTopBit() {
        // High word first: words 1 and 2 give 1 × 2^32 + 2 = 4294967298; a set top bit does not
        // fit a signed long and throws.
        assertEquals(4294967298L, CoordinateUtils.readUInt64(bytes(0, 0, 0, 1, 0, 0, 0, 2)));
        assertThrows(RuntimeException.class, () -> CoordinateUtils.readUInt64(bytes(0x80, 0, 0, 0, 0, 0, 0, 0)));
    }

    @Test
    public void readsSignedFixedPointMostSignificantByteFirst() {
        // In 16.16, 0x00018000 is 98304 / 65536 = 1.5 and 0xFFFF0000 is -65536 / 65536 = -1; in
        // 2.30, 0x40000000 is 2^30 / 2^30 = 1 and 0xC0000000 is -1.
        assertEquals(1.5, CoordinateUtils.readFixed1616(bytes(0x00, 0x01, 0x80, 0x00).order(ByteOrder.LITTLE_ENDIAN)), 0);
        assertEquals(-1.0, CoordinateUtils.readFixed1616(bytes(0xFF, 0xFF, 0x00, 0x00)), 0);
        assertEquals(1.0, CoordinateUtils.readFixed230(bytes(0x40, 0, 0, 0)), 0);
        assertEquals(-1.0, CoordinateUtils.readFixed230(bytes(0xC0, 0, 0, 0)), 0);
    }
}
