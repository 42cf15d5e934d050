/*
 * Gathers RRI data sent in 48 pages per group and builds one row once the last page arrives. Each
 * accepted page is stored in a static cache under a key made from group and page. If it is not
 * page 47, the next page is requested through the command sender. Page 47 triggers a row build
 * that takes that group's pages out of the cache, so callers get a non-null array only once per
 * completed group.
 */
package app.protocol.parse;

import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ble.command.PulseCommands;
import sender.CommandSender;
import util.ByteUtils;
import util.RriWindowConfig;

public class RriParser {
    /**
     * Shared across calls and keyed by group * 48 + page. Entries stay until their group is
     * finished.
     */
    private static final Map<Integer, List<Integer>> rriCache = new HashMap<>();

    // Each group holds 48 pages
    private static int toRriKey(byte keyOffset, byte index) {
        // For example, group 2, page 5 gives 101. Bytes are signed, so a group byte above 127
        // yields negative keys.
        return keyOffset * 48 + index;
    }

    public static List<Integer> parseRriBytes(byte[] rriBytes) {
        List<Integer> rriList = new ArrayList<>();
        // Values start at byte 3, and each byte is read as a signed int.
        for (int i = 3; i < rriBytes.length; i++) {
            int rri = rriBytes[i];
            rriList.add(rri);
        }
        return rriList;
    }

    private static int[] buildRriRow(byte rriGroup) {
        int startIndex = toRriKey(rriGroup, (byte) 0);
        int endIndex = toRriKey(rriGroup, (byte) 47);
        BleLog.d("startIndex: " + startIndex + ", endIndex; " + endIndex);

        // The 2880 slots are 48 pages of 60. Page p fills slots p*60 up to p*60+59, and longer
        // pages are cut to 60 values. Removing entries clears the cache for that group, and
        // missing pages leave zeros.
        int[] rri = new int[2880];
        for (int i = startIndex; i <= endIndex; i++) {
            List<Integer> dayRri = rriCache.remove(i);
            if (dayRri == null) {
                continue;
            }

            int rowOffset = (i - startIndex) * 60;
            int count = Math.min(dayRri.size(), 60);
            for (int j = 0; j < count && rowOffset + j < rri.length; j+=1) {
                rri[rowOffset + j] = dayRri.get(j);
            }
        }

        // Group 0 keeps only the values inside the configured window
        if (rriGroup == 0) {
            // With a window size of 10, the limit is 20, so slots 0..20 are kept and every later
            // slot is zeroed.
            int limit = RriWindowConfig.getWindowSize() * 2;
            if (rri.length > limit + 1) {
                for (int i = limit + 1; i < rri.length; i++) {
                    rri[i] = 0;
                }
            }
        }

        return rri;
    }

    private static void requestNextRriPage(byte rriGroup, byte nextRriIndex) {
        byte[] pulseSettingCmd = PulseCommands.encodePulseSetting(rriGroup, nextRriIndex);
        CommandSender.getSender().send(pulseSettingCmd);
    }

    public static int[] handleRriPacket(byte[] rriBytes) {
        if (rriBytes == null || rriBytes.length < 5) {
            return null;
        }

        int pageIndex = rriBytes[3];
        if (pageIndex < 0 || pageIndex > 47) {
            return null;
        }

        List<Integer> pageRriList = new ArrayList<>();
        // Values are 16-bit, made from pairs starting at byte 5; an odd trailing byte is dropped.
        for (int i = 5; i + 1 < rriBytes.length; i = i + 2) {
            int rri = ByteUtils.toUint16(rriBytes[i + 1], rriBytes[i]);
            pageRriList.add(rri);
        }

        byte rriGroup = rriBytes[2];
        int index = pageIndex;
        int rriKey = toRriKey(rriGroup, (byte)index);
        BleLog.d("rriKey: " + rriKey);
        rriCache.put(rriKey, pageRriList);
        if (47 == index) {
            return buildRriRow(rriGroup);
        }

        // Each stored page asks for the one after it, so the pages arrive one by one.
        byte nextRriIndex = (byte) ++index;
        requestNextRriPage(rriGroup, nextRriIndex);
        return null;
    }

}
