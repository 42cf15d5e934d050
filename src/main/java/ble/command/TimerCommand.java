/*
 * Builds the timer frame, key 0x3A, sending only the timer's low byte.
 */
package ble.command;

public class TimerCommand {
    public static byte[] setTimerValue(int timer) {
        return PacketBuilder.buildPacket(0x3A, new byte[]{(byte) timer});
    }
}
