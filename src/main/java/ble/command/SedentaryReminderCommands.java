/*
 * Builds a command -125 reset packet with a null payload, and a command 115 packet that carries
 * four bytes from the period info.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

public class SedentaryReminderCommands {

    public static byte[] resetSedentaryReminder() {
        return PacketBuilder.buildPacket(-125, null);
    }

    public static byte[] setSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo crpSedentaryReminderPeriodInfo) {
        // The order is period, steps, start hour, end hour. The getters return bytes, so the
        // values go into the payload without casting or range checks.
        return PacketBuilder.buildPacket(
                115,
                new byte[]{
                        crpSedentaryReminderPeriodInfo.getPeriod(),
                        crpSedentaryReminderPeriodInfo.getSteps(),
                        crpSedentaryReminderPeriodInfo.getStartHour(),
                        crpSedentaryReminderPeriodInfo.getEndHour()
                }
        );
    }
}
