/*
 * Builds the cycle query frame (0x85, no payload) and the 14-byte setting frame under 0x75. The
 * setting payload holds a flags byte from buildPeriodFlags, a fixed 0x0F, the cycle and period
 * lengths, the start month and day, and the reminder hour and minute written four times.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;

/**
 * 生理周期指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class PeriodCommands {

    /**
     * 构建查询生理期指令。
     */
    public static byte[] buildPeriodQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0x85, null);
    }

    /**
     * 构建设置生理期指令。
     *
     * @param info 生理期信息
     */
    public static byte[] buildPeriodCmd(CRPPhysiologcalPeriodInfo info) {
        // Fourteen post-increment writes fill the array exactly.
        int index = 0;

        // byte0: flags
        byte openConfig = buildPeriodFlags(info);

        // byte1: 固定 0x0F
        // byte2: 周期天数
        // byte3: 经期天数
        // byte4-5: month, day（从 startDate 拆分）
        byte[] data = new byte[14];
        data[index++] = openConfig;
        data[index++] = 0b0000_1111;
        data[index++] = (byte) info.getPhysiologcalPeriod();
        data[index++] = (byte) info.getMenstrualPeriod();

        // The start date is split with the default-zone Calendar. MONTH is zero-based, hence the
        // +1, so a date of March 5 yields month 3 and day 5.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(info.getStartDate());
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        data[index++] = month;
        data[index++] = day;

        // byte6-13: reminderHour / reminderMinute，重复四次
        data[index++] = (byte) info.getReminderHour();
        data[index++] = (byte) info.getReminderMinute();
        data[index++] = (byte) info.getReminderHour();
        data[index++] = (byte) info.getReminderMinute();
        data[index++] = (byte) info.getReminderHour();
        data[index++] = (byte) info.getReminderMinute();
        data[index++] = (byte) info.getReminderHour();
        data[index++] = (byte) info.getReminderMinute();

        return PacketBuilder.buildPacket((byte) 0x75, data);
    }

    /**
     * 构建生理期提醒配置字节（flags）。
     *
     * @param info 生理期信息
     * @return flags 字节
     */
    private static byte buildPeriodFlags(CRPPhysiologcalPeriodInfo info) {
        // The upper nibble is always 1111, and bit 0 marks the menstrual reminder. For example, a
        // menstrual reminder plus an ovulation-day reminder gives 0xF1 + 0x04 = 0xF5.
        byte openConfig = (byte) (info.isMenstrualReminder() ? 0b1111_0001 : 0b1111_0000);
        if (info.isOvulationReminder()) {
            // Each bit is added at most once, starting from a clear bit, so the additions act as a
            // bitwise OR.
            openConfig += 0b0000_0010;
        }

        if (info.isOvulationDayReminder()) {
            openConfig += 0b0000_0100;
        }

        if (info.isOvulationEndReminder()) {
            openConfig += 0b0000_1000;
        }

        return openConfig;
    }
}
