package ble.command;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;

import java.util.List;

public class FunctionListCommands {

    public static byte[] queryFunctions() {
        return PacketBuilder.buildPacket(37, null);
    }

    public static byte[] setFunctionList(CRPFunctionInfo functionInfo) {
        List<Integer> array = functionInfo.getFunctionList();
        byte[] byteRun = new byte[array.size() + 1];
        for (int i = 0; i < array.size(); i++) {
            byteRun[i] = array.get(i).byteValue();
        }
        byteRun[array.size()] = 0;
        return PacketBuilder.buildPacket(21, byteRun);
    }

    public static byte[] disableFunctions() {
        return PacketBuilder.buildPacket(37, new byte[]{-1});
    }
}
