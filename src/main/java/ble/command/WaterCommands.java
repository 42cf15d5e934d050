/*
 * Builds drink-water frames. Most go under 0xBB with a payload of 4, a sub-code, and a third byte,
 * which is 1 for the list and 0 otherwise. The sub-codes are 0 goal, 1 target, 2 intake, 3 update,
 * 4 default type, 5 list and 6 period. The older period setter uses 0x77 with a leading 1, and the
 * query uses 0x87 with an empty payload. Amounts are written as two bytes by
 * ByteUtils.intToTwoBytes. Each int field cast to byte keeps only its low 8 bits.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;

import java.util.ArrayList;
import java.util.List;

import util.ByteUtils;

/**
 * 饮水 / 水摄入指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class WaterCommands {

    /** 构建查询喝水信息指令（payload: []）。 */
    public static byte[] buildWaterQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0x87, new byte[]{});
    }

    /**
     * 构建设置每日目标指令。
     *
     * @param goal 每日目标
     */
    public static byte[] buildWaterGoalCmd(int goal) {
        // The layout is 4, 0, 0, then the goal in bytes 3 and 4.
        byte[] data = new byte[5];
        data[0] = 4;
        data[1] = 0;
        data[2] = 0;
        byte[] datas = ByteUtils.intToTwoBytes(goal);
        System.arraycopy(datas, 0, data, 3, datas.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 构建设置饮水时段指令。
     *
     * @param drinkWaterPeriodInfo 饮水时段信息
     */
    public static byte[] buildDrinkPeriodCmd(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        // data: 1, 开关, 开始时, 开始分, 数量, 间隔, 当前水杯数
        byte[] data = new byte[7];
        // This is the older 7-byte layout under 0x77: 1, switch, start hour, start minute, count,
        // period, then current cups.
        data[0] = 1;
        data[1] = (byte) (drinkWaterPeriodInfo.isEnable() ? 1 : 0);
        data[2] = (byte) drinkWaterPeriodInfo.getStartHour();
        data[3] = (byte) drinkWaterPeriodInfo.getStartMinute();
        data[4] = (byte) drinkWaterPeriodInfo.getCount();
        data[5] = (byte) drinkWaterPeriodInfo.getPeriod();
        data[6] = (byte) drinkWaterPeriodInfo.getCurrentCups();
        return PacketBuilder.buildPacket((byte) 0x77, data);
    }

    /**
     * 构建设置新饮水时段指令。
     *
     * @param newDrinkWaterPeriodInfo 饮水时段信息
     */
    public static byte[] buildNewDrinkPeriodCmd(CRPNewDrinkWaterPeriodInfo newDrinkWaterPeriodInfo) {
        // This is the newer layout under 0xBB with sub-code 6. It matches the older fields except
        // the cup count, and shifts them three places right behind the 4, 6, 0 header.
        byte[] drinkWaterData = new byte[8];
        drinkWaterData[0] = 4;
        drinkWaterData[1] = 6;
        drinkWaterData[2] = 0;
        drinkWaterData[3] = (byte) (newDrinkWaterPeriodInfo.isEnable() ? 1 : 0);
        drinkWaterData[4] = (byte) newDrinkWaterPeriodInfo.getStartHour();
        drinkWaterData[5] = (byte) newDrinkWaterPeriodInfo.getStartMinutes();
        drinkWaterData[6] = (byte) newDrinkWaterPeriodInfo.getCount();
        drinkWaterData[7] = (byte) newDrinkWaterPeriodInfo.getPeriod();
        return PacketBuilder.buildPacket((byte) 0xBB, drinkWaterData);
    }

    /**
     * 构建设置默认水量指令。
     *
     * @param waterIntakeType 饮水类型
     * @param cups            水杯数量
     */
    public static byte[] buildWaterTypeCmd(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int cups) {
        byte[] newDrinkWaterData = new byte[5];
        newDrinkWaterData[0] = 4;
        newDrinkWaterData[1] = 4;
        newDrinkWaterData[2] = 0;

        // The type already has a byte value, so it is stored unchanged, and the cup count follows
        // it.
        newDrinkWaterData[3] = waterIntakeType.getValue();
        newDrinkWaterData[4] = (byte) cups;
        return PacketBuilder.buildPacket((byte) 0xBB, newDrinkWaterData);
    }

    /**
     * 构建更新喝水时段信息指令。
     *
     * @param waterIntakeInfo 饮水信息
     */
    public static byte[] buildWaterIntakeCmd(CRPWaterIntakeInfo waterIntakeInfo) {
        // The header is 4, 2, 0, followed by id, hour and minutes, with the two-byte intake amount
        // at offsets 6 and 7.
        byte[] data = new byte[8];
        data[0] = 4;
        data[1] = 2;
        data[2] = 0;

        data[3] = (byte) waterIntakeInfo.getId();
        data[4] = (byte) waterIntakeInfo.getHour();
        data[5] = (byte) waterIntakeInfo.getMinutes();

        byte[] waterDatas = ByteUtils.intToTwoBytes(waterIntakeInfo.getWaterIntake());
        System.arraycopy(waterDatas, 0, data, 6, waterDatas.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 构建设置所有喝水时段信息（批量）。
     * 仅处理 type==PHONE 的记录，最多 32 条。
     *
     * @param records 饮水记录列表
     */
    public static byte[] buildWaterIntakeListCmd(List<CRPWaterIntakeInfo> records) {
        // Only PHONE-type records are kept. A null or empty list leaves count at 0.
        List<CRPWaterIntakeInfo> waterIntakeInfos = new ArrayList<>();
        int count = 0;
        if (records != null && !records.isEmpty()) {
            for (CRPWaterIntakeInfo waterIntakeInfo : records) {
                // The size check keeps the first 32 PHONE records in list order and skips any
                // after that.
                if (waterIntakeInfo.getType() == CRPWaterIntakeInfo.WaterIntakeType.PHONE
                        && waterIntakeInfos.size() < 32) {
                    waterIntakeInfos.add(waterIntakeInfo);
                }
            }
            count = waterIntakeInfos.size();
        }

        // The payload is a 4-byte header plus 5 bytes per record. For example, two records give 14
        // bytes, with the second record at offsets 9 to 13.
        byte[] data = new byte[4 + 5 * count];
        data[0] = 4;
        data[1] = 5;
        data[2] = 1;
        // The count is at most 32, so it fits a byte without wrapping.
        data[3] = (byte) count;
        // With no records, the frame still goes out with the header and a count of 0.
        if (count > 0) {
            for (int i = 0; i < waterIntakeInfos.size(); i++) {
                CRPWaterIntakeInfo waterIntakeInfo = waterIntakeInfos.get(i);
                // Each record is written as id, hour, minutes and a two-byte amount, starting at
                // offset 4 + 5 * i.
                data[4 + 5 * i] = (byte) waterIntakeInfo.getId();
                data[5 + 5 * i] = (byte) waterIntakeInfo.getHour();
                data[6 + 5 * i] = (byte) waterIntakeInfo.getMinutes();
                byte[] waterDatas = ByteUtils.intToTwoBytes(waterIntakeInfo.getWaterIntake());
                System.arraycopy(waterDatas, 0, data, 7 + 5 * i, waterDatas.length);
            }
        }

        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /** 构建重置喝水目标指令（payload: []）。 */
    public static byte[] buildWaterResetCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /**
     * 构建设置喝水目标指令。
     *
     * @param target 目标值
     */
    public static byte[] buildWaterTargetCmd(int target) {
        // The target uses sub-code 1 and otherwise follows the same 5-byte layout as the goal.
        byte[] data = new byte[5];
        data[0] = 4;
        data[1] = 1;
        data[2] = 0;
        byte[] targetDatas = ByteUtils.intToTwoBytes(target);
        System.arraycopy(targetDatas, 0, data, 3, targetDatas.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * 构建更新单条饮水信息指令。
     *
     * @param waterIntakeInfo 饮水信息
     */
    public static byte[] buildWaterIntakeUpdateCmd(CRPWaterIntakeInfo waterIntakeInfo) {
        // The update puts the record's type byte before the id, so the payload is 9 bytes with the
        // amount at offsets 7 and 8.
        byte[] data = new byte[9];
        data[0] = 4;
        data[1] = 3;
        data[2] = 0;

        data[3] = (byte) waterIntakeInfo.getType().getValue();
        data[4] = (byte) waterIntakeInfo.getId();
        data[5] = (byte) waterIntakeInfo.getHour();
        data[6] = (byte) waterIntakeInfo.getMinutes();

        byte[] waterDatas = ByteUtils.intToTwoBytes(waterIntakeInfo.getWaterIntake());
        System.arraycopy(waterDatas, 0, data, 7, waterDatas.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /** 构建喝水同步指令（payload: []）。 */
    public static byte[] buildWaterSyncCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建查询设备喝水状态指令（payload: []）。 */
    public static byte[] buildWaterStatusCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建开始同步喝水数据指令（payload: []）。 */
    public static byte[] buildWaterAckCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }
}
