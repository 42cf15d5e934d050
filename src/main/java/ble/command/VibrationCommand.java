/*
 * Both frames use key 0xB8: the setter sends 0 then the strength value, and the query sends a lone
 * 1.
 */
package ble.command;

import com.caltenex.ble.conn.type.CRPVibrationStrength;

public class VibrationCommand {
    public static byte[] setVibrationStrength(CRPVibrationStrength strength) {
        return PacketBuilder.buildPacket(0xB8, new byte[]{0, strength.getValue()});
    }
    public static byte[] queryVibration() {
        return PacketBuilder.buildPacket(0xB8, new byte[]{1});
    }
}
