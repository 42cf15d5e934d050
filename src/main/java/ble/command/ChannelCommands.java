/*
 * Builds a channel packet under command 0x33 and a level packet under 0xB6, the command
 * PulseCommands uses with other sub-bytes.
 */
package ble.command;

/**
 * 频道相关指令
 */
public class ChannelCommands {

    public static byte[] encodeChannel(byte channel) {
        // This is a signed byte check: values above 0x02 yield null, while negative values pass.
        if (channel <= 0x02) {
            byte[] params = new byte[]{channel};
            return PacketBuilder.buildPacket(0x33, params);
        }
        return null;
    }

    public static byte[] encodeFlag(byte level) {
        return PacketBuilder.buildPacket((byte) 0xB6, new byte[]{0x00, level});
    }

}
