package ble.command;

/**
 * 模式相关指令
 */
public class ModeCommands2 {

    public static byte[] encodeModeOn(int type) {
        byte[] params = {(byte) type};
        return PacketBuilder.buildPacket(0x6F, params);
    }

    public static byte[] encodeModeOff(int type) {
        byte[] params = {(byte) type};
        return PacketBuilder.buildPacket(0x6F, params);
    }

}
