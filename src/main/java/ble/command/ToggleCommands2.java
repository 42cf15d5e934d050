package ble.command;

public class ToggleCommands2 {

    public static byte[] setToggle(boolean enabled) {
        return PacketBuilder.buildPacket(98, new byte[]{(byte) (!enabled ? 0xFF : 0x01)});
    }
}
