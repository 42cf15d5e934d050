/*
 * Turns one HRV packet into an info object: a timestamp, an activity level and any trailing RRI
 * bytes, with no state kept between calls.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.bean.CRPHrvInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.ByteUtils;

public class HrvParser {

    public static CRPHrvInfo parseHrvInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 6) {
            return null;
        }

        CRPHrvInfo hrvInfo = new CRPHrvInfo();
        byte[] dateDataByte = new byte[4];
        System.arraycopy(cmd, 0, dateDataByte, 0, 4);
        long dateValue = ByteUtils.bytesToLong(dateDataByte);
        // The four date bytes count seconds, so they are scaled to milliseconds for Date.
        hrvInfo.setDate(new Date(dateValue * 1000));

        byte level = cmd[5];
        hrvInfo.setAtiveLevel(level);

        // Byte 4 is skipped. The RRI list is only set when bytes follow the level; otherwise the
        // object keeps its own default.
        if (6 < cmd.length) {
            List<Integer> rriList = new ArrayList<>();
            for (int i = 6; i < cmd.length; i++) {
                // Each byte is read signed, giving values from -128 to 127.
                int value = cmd[i];
                rriList.add(value);
            }
            hrvInfo.setRriList(rriList);
        }

        return hrvInfo;
    }
}
