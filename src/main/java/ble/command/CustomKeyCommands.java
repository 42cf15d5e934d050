/*
 * Builds custom-key packets under command 0xB9. The queries (1C, 1B) and the clear (1D) each send
 * one byte. A setting sends six bytes: 0C, key type, state, goal type and a two-byte goal.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPCustomKeyInfo;
import com.caltenex.ble.conn.type.CRPCustomKeyType;

import util.ByteUtils;

// Custom key (button) shortcut command encoding.
public class CustomKeyCommands {

    public static byte[] queryCustomKey() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x1C});
    }

    public static byte[] encodeCustomKey(CRPCustomKeyInfo customKeyInfo) {
        byte[] params = new byte[6];
        params[0] = (byte) 0x0C;
        params[1] = customKeyInfo.getKeyType().getValue();
        params[2] = customKeyInfo.getState();

        int goalValue = customKeyInfo.getGoalValue();
        // Stopwatch goals are seconds split into minutes and seconds. Minutes are also taken
        // modulo 60, so whole hours are dropped: 3725 gives minute 2, second 5.
        if (customKeyInfo.getKeyType() == CRPCustomKeyType.KEY_STOPWATCH) {
            int second = goalValue % 60;
            int min = (goalValue / 60) % 60;
            params[3] = customKeyInfo.getGoalType();
            params[4] = (byte) min;
            params[5] = (byte) second;
        } else {
            params[3] = customKeyInfo.getGoalType();
            // Other key types send the goal as the two bytes from intToTwoBytes.
            byte[] goalBytes = ByteUtils.intToTwoBytes(goalValue);
            params[4] = goalBytes[0];
            params[5] = goalBytes[1];
        }

        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }

    public static byte[] clearCustomKey() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x1D});
    }

    public static byte[] queryCustomKeyValue() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x1B});
    }
}
