/*
 * Builds the sleep frames. Several reuse keys that other classes also send (0x7E, 0x8E, 0xAB), so
 * a frame's meaning on those keys rests on its value bytes.
 */
package ble.command;

public class SleepCommand {
    public static byte[] startSleepTracking() {
        byte[] payload = new byte[]{01};
        return PacketBuilder.buildPacket(0xAB, payload);
    }
    public static byte[] setSleepGoal(int sleepGoal) {
        return PacketBuilder.buildPacket(0x3D, new byte[]{(byte) sleepGoal});
    }
    public static byte[] setSleepEnabled(boolean enabled) {
        return PacketBuilder.buildPacket(0x7E, new byte[]{});
    }
    public static byte[] setSleepMode() {
        byte[] payload = new byte[]{01};
        return PacketBuilder.buildPacket(0x8E, payload);
    }
    /**
     * Reset and clear share key 0x69 and three value bytes: all zero here, and all 0xFF in
     * clearSleepData.
     */
    public static byte[] resetSleepData() {
        byte[] payload = new byte[]{00, 00, 00};
        return PacketBuilder.buildPacket(0x69, payload);
    }
    public static byte[] clearSleepData() {
        byte[] payload = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        return PacketBuilder.buildPacket(0x69, payload);
    }
}
