/*
 * Encodes a breathing-training plan into one command -71 packet. The payload starts with marker
 * byte 3, then the plan type value and the repeat count, then one byte for each breathing step in
 * list order.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPBreathingTrainingInfo;

import java.util.List;

public class BreathingTrainingCommands {

    public static byte[] setBreathingTraining(CRPBreathingTrainingInfo breathingTrainingInfo) {
        // Returns null for a null info and also for a null or empty step list, so callers must
        // handle a missing packet.
        if (breathingTrainingInfo == null) return null;
        List<CRPBreathingTrainingInfo.BreathingBean> arrays = breathingTrainingInfo.getBreathingList();
        if (arrays != null && !arrays.isEmpty()) {
            byte[] values = new byte[arrays.size() + 3];
            values[0] = 3;
            values[1] = (byte) breathingTrainingInfo.getType().getValue();
            values[2] = (byte) breathingTrainingInfo.getTimes();
            for (int i = 0; i < arrays.size(); i++) {
                CRPBreathingTrainingInfo.BreathingBean breathingBean = arrays.get(i);
                // Each step byte is the step type's value plus its seconds, truncated to a byte;
                // for example, type value 16 with 4 seconds gives 20.
                values[i + 3] = (byte) (breathingBean.getType().getValue() + breathingBean.getSeconds());
            }
            return PacketBuilder.buildPacket(-71, values);
        }
        return null;
    }
}
