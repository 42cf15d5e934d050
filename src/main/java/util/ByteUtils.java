/*
 * Fixed-width conversions between numbers and bytes, hex text, and byte arrays cut to fit a length
 * limit.
 */
package util;

import java.nio.charset.Charset;

/**
 * Byte helpers of the watch protocol. Multi-byte values are little-endian, as the parsers read
 * them back (toUint16(cmd[i + 1], cmd[i])).
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    /**
     * The text's bytes in the charset, cut at a whole character to at most maxLength bytes; null
     * when the text is empty.
     */
    public static byte[] getLimitedBytes(String text, int maxLength, Charset charset) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        byte[] bytes = text.getBytes(charset);
        int end = text.length();
        // Drops one whole code point at a time from the end and re-encodes until the bytes fit.
        // "abé" in UTF-8 is 4 bytes, so a maxLength of 3 drops the é and gives 2 bytes. A
        // maxLength of 0 or less ends with an empty array.
        while (bytes.length > maxLength && end > 0) {
            end = text.offsetByCodePoints(end, -1);
            bytes = text.substring(0, end).getBytes(charset);
        }
        return bytes;
    }

    /** The low 4 bytes of the value. */
    public static byte[] intToFourBytes(long value) {
        // The least significant byte comes first: 0x01020304 gives 04 03 02 01. Higher bits are
        // dropped.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The low 2 bytes of the value. */
    public static byte[] intToTwoBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** All 8 bytes of the value. */
    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Byte i holds bits 8i to 8i+7, so the order is little-endian as above.
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static byte charToByte(char c) {
        return (byte) c;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask turns a negative byte into 0 to 255, so -1 prints as FF.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** An unsigned value of up to 4 bytes. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        // bytes[0] is the lowest byte: {0x34, 0x12} gives 0x1234. Bytes after the fourth are
        // ignored, and an empty array gives 0.
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static int bytesToUint24(byte[] bytes) {
        // Needs at least 3 bytes and reads the first three, lowest first.
        return (int) bytesToLong(new byte[]{bytes[0], bytes[1], bytes[2]});
    }

    public static int toUint16(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int toInt16(byte high, byte low) {
        // The cast to short restores the sign: high 0xFF and low 0xFE give -2.
        return (short) toUint16(high, low);
    }

    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }
}
