/*
 * Builds the user-info packet: command 0x12 with height, weight, age and gender as one byte each,
 * or null when there is no user.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPUserInfo;

/**
 * 用户信息相关指令
 */
public class UserInfoCommands {

    public static byte[] encodeUserInfo(CRPUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }

        int height = userInfo.getHeight();
        int weight = userInfo.getWeight();
        int age = userInfo.getAge();
        int gender = userInfo.getGender();

        byte[] params = new byte[4];
        // Each value keeps its low eight bits, so 300 is sent as 44.
        params[0] = (byte) height;
        params[1] = (byte) weight;
        params[2] = (byte) age;
        params[3] = (byte) gender;
        return PacketBuilder.buildPacket(0x12, params);
    }
}
