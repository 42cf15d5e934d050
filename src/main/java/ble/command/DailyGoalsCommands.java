/*
 * Builds command -71 packets for daily goals. Queries carry sub-command 16 and a goal type of 0, 1
 * or 2. The two goal setters share one 22-byte layout and differ only in the type byte. The
 * training-day setter uses the same command with leading bytes 0 and 2.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;

import util.ByteUtils;

public class DailyGoalsCommands {

    public static byte[] queryDailyGoalsType0() {
        return buildGoalQuery((byte) 0);
    }

    private static byte[] buildGoalQuery(byte type) {
        return PacketBuilder.buildPacket(-71, new byte[]{16, type});
    }

    public static byte[] setDailyGoals(CRPDailyGoalsInfo info) {
        return buildDailyGoals(info, (byte) 0);
    }

    /**
     * info must be non-null because it is dereferenced without a check.
     */
    private static byte[] buildDailyGoals(CRPDailyGoalsInfo info, byte type) {
        // Layout is [0]=0 and [1]=type, then three fields, each a tag byte followed by the value's
        // four bytes: tag 1 steps at 2-6, tag 2 calories at 7-11, and tag 4 training time at
        // 12-16. Bytes 17-21 stay zero.
        byte[] values = new byte[22];
        values[0] = 0;
        values[1] = type;

        // steps
        byte[] stepsBytes = ByteUtils.intToFourBytes(info.getSteps());
        values[2] = 1;
        System.arraycopy(stepsBytes, 0, values, 3, stepsBytes.length);

        // calories
        byte[] caloriesBytes = ByteUtils.intToFourBytes(info.getCalories());
        values[7] = 2;
        System.arraycopy(caloriesBytes, 0, values, 8, caloriesBytes.length);

        // trainingTime
        byte[] trainingTimeBytes = ByteUtils.intToFourBytes(info.getTrainingTime());
        values[12] = 4;
        System.arraycopy(trainingTimeBytes, 0, values, 13, trainingTimeBytes.length);

        return PacketBuilder.buildPacket(-71, values);
    }

    public static byte[] setTrainingDay(CRPTrainingDayInfo info) {
        // The payload is 0 and 2, then 1 if enabled or 0 if not, then the training-days byte
        // exactly as info returns it.
        byte[] values = {
                0,
                2,
                (byte) (info.isEnable() ? 1 : 0),
                info.getTrainingDays()
        };
        return PacketBuilder.buildPacket(-71, values);
    }

    public static byte[] queryDailyGoalsType1() {
        return buildGoalQuery((byte) 1);
    }

    public static byte[] setDailyGoalsType1(CRPDailyGoalsInfo info) {
        return buildDailyGoals(info, (byte) 1);
    }

    public static byte[] queryDailyGoalsType2() {
        return buildGoalQuery((byte) 2);
    }
}
