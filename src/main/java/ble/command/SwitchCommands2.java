package ble.command;

public class SwitchCommands2 {

    public static byte[] setFirstSwitch(int code) {
        return PacketBuilder.buildPacket(103, new byte[]{12, (byte) code});
    }

    public static byte[] setSecondSwitch(int code) {
        return PacketBuilder.buildPacket(103, new byte[]{13, (byte) code});
    }
}
