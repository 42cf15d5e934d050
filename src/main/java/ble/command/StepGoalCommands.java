/*
 * Builds the step-goal packet under command 0xBB: 10 01, then the goal as the four bytes from
 * intToFourBytes.
 */
package ble.command;

import util.ByteUtils;

/**
 * 目标相关指令
 */
public class StepGoalCommands {

    public static byte[] encodeStepGoal(int stepGoal) {
        byte[] params = new byte[6];
        params[0] = 0x10;
        params[1] = 0x01;

        byte[] bytes = ByteUtils.intToFourBytes(stepGoal);
        System.arraycopy(bytes, 0, params, 2, bytes.length);

        return PacketBuilder.buildPacket((byte) 0xBB, params);
    }
}
