/*
 * Builds function-list packets. Command 37 queries the list, or disables it with payload -1, and
 * command 21 sends a list.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;

import java.util.List;

public class FunctionListCommands {

    public static byte[] queryFunctions() {
        return PacketBuilder.buildPacket(37, null);
    }

    public static byte[] setFunctionList(CRPFunctionInfo functionInfo) {
        List<Integer> array = functionInfo.getFunctionList();
        // One extra byte holds a 0 after the list. Each Integer is cut to its low byte, so [3,
        // 258] is sent as 3, 2, 0. functionInfo and its list must be non-null.
        byte[] params = new byte[array.size() + 1];
        for (int i = 0; i < array.size(); i++) {
            params[i] = array.get(i).byteValue();
        }
        params[array.size()] = 0;
        return PacketBuilder.buildPacket(21, params);
    }

    public static byte[] disableFunctions() {
        return PacketBuilder.buildPacket(37, new byte[]{-1});
    }
}
