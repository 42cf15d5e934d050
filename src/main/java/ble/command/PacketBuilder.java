/*
 * Assembles the frames every command class here sends: five header bytes, then the value. The
 * protocol type is read from the shared TransConfig instance on each call.
 */
package ble.command;

import config.TransConfig;

public class PacketBuilder {

    public static int getDeviceType() {
        return TransConfig.getInstance().getProtocolType();
    }

    // Frame: two header bytes, protocol/length-high byte, length low byte, command key, then the value.
    public static byte[] buildPacket(int key, byte[] value) {
        int valueLength = 0;
        if (value != null) {
            valueLength = value.length;
        }

        int deviceType = getDeviceType();
        byte[] data = new byte[valueLength + 5];
        data[0] = -2;
        data[1] = -22;
        int contentLength = data.length;
        data[3] = (byte) contentLength;

        // The length counts the header, so a null or empty value gives 5. A 3-byte value gives 8,
        // with byte 2 = 32. A length of 300 gives byte 3 = 44 and byte 2 = 33. Type 20 always
        // writes 16.
        if (deviceType == 20) {
            data[2] = 16;
        } else if (contentLength > 255) {
            int highBits = contentLength >> 8;
            data[2] = (byte) (32 + highBits);
        } else {
            data[2] = 32;
        }

        data[4] = (byte) key;
        if (valueLength > 0) {
            System.arraycopy(value, 0, data, 5, value.length);
        }

        return data;
    }
}
