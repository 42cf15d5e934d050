/*
 * Builds pulse packets under command 0xB6: an empty query, and a setting of 15 01 followed by the
 * caller's module and state bytes.
 */
package ble.command;

/**
 * 脉搏（心率）指令相关
 */
public class PulseCommands {


    public static byte[] queryPulse() {
        return PacketBuilder.buildPacket((byte) 0xB6, new byte[]{});
    }

    public static byte[] encodePulseSetting(byte module, byte state) {
        byte[] params = new byte[4];
        params[0] = 0x15;
        params[1] = 0x01;
        params[2] = module;
        params[3] = state;
        return PacketBuilder.buildPacket((byte) 0xB6, params);
    }
}
