/*
 * Builds two fixed packets: command -92 with a null payload for the reset, and command -108 with
 * an empty payload for the setter.
 */
package ble.command;

public class FeatureToggleCommands {

    public static byte[] resetFeature() {
        return PacketBuilder.buildPacket(-92, null);
    }

    public static byte[] setFeature(boolean enabled) {
        return PacketBuilder.buildPacket(-108, new byte[]{});
    }
}
