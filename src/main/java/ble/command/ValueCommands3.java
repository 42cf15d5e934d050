package ble.command;

public class ValueCommands3 {

    public static byte[] setValue(byte value) {
        return PacketBuilder.buildPacket(123, new byte[]{value});
    }
}
