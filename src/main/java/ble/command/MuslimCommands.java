/*
 * Builds the command -69 packets for prayer-related settings. Every setter payload starts with
 * byte 1 and then a sub-command byte that selects the record: 1 location, 5 calculation, 2 alert
 * list, 4 notifications, 3 offsets, 0 tasbih. The query, info, status and reset methods all pass
 * the same empty payload on command -69. The two list-based setters return null for a null or
 * empty list; the others dereference their argument without a null check.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPMuslimLocationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimPrayerCalculationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimTasbihSettingInfo;
import com.caltenex.ble.conn.type.CRPMuslimPrayerNotifcationType;

import java.util.List;
import java.util.Map;

import util.ByteUtils;

public class MuslimCommands {

    public static byte[] queryMuslim() {
        return PacketBuilder.buildPacket(-69, new byte[]{});
    }

    public static byte[] setMuslimLocation(CRPMuslimLocationInfo crpMuslimLocationInfo) {
        // The payload is 14 bytes: header 1, 1, then longitude, latitude and timezone as four
        // bytes each, at offsets 2, 6 and 10.
        byte[] sendBytes = new byte[14];
        sendBytes[0] = 1;
        sendBytes[1] = 1;
        // Degrees are scaled by one million, and the int cast truncates toward zero. For example,
        // 12.5 becomes 12500000 and -0.0000009 becomes 0.
        byte[] longitudeBytes = ByteUtils.intToFourBytes((int) (crpMuslimLocationInfo.getLongitude() * 1000000.0));
        System.arraycopy(longitudeBytes, 0, sendBytes, 2, longitudeBytes.length);
        byte[] latitudeBytes = ByteUtils.intToFourBytes((int) (crpMuslimLocationInfo.getLatitude() * 1000000.0));
        System.arraycopy(latitudeBytes, 0, sendBytes, 6, latitudeBytes.length);
        byte[] timezoneBytes = ByteUtils.intToFourBytes(crpMuslimLocationInfo.getTimezone());
        System.arraycopy(timezoneBytes, 0, sendBytes, 10, timezoneBytes.length);
        return PacketBuilder.buildPacket(-69, sendBytes);
    }

    public static byte[] setPrayerCalculation(CRPMuslimPrayerCalculationInfo crpMuslimPrayerCalculationInfo) {
        // The asr byte is added only when an asr type is set, which makes the payload four or five
        // bytes. Byte 2 is always 0 and byte 3 holds the calculation type value.
        int length = 4;
        if (crpMuslimPrayerCalculationInfo.getAsrType() != null) {
            length = 5;
        }
        byte[] sendBytes = new byte[length];
        sendBytes[0] = 1;
        sendBytes[1] = 5;
        sendBytes[2] = 0;
        sendBytes[3] = (byte) crpMuslimPrayerCalculationInfo.getType().getValue();
        if (4 < length) {
            sendBytes[4] = (byte) crpMuslimPrayerCalculationInfo.getAsrType().getValue();
        }
        return PacketBuilder.buildPacket(-69, sendBytes);
    }

    public static byte[] setTasbihSetting(CRPMuslimTasbihSettingInfo crpMuslimTasbihSettingInfo) {
        // The payload is ten bytes: 1, 0, 0, the enable flag, start hour and minute, end hour and
        // minute, interval, and repeat mode, each cast to one byte.
        return PacketBuilder.buildPacket(
                -69,
                new byte[]{
                        (byte) 1,
                        (byte) 0,
                        (byte) 0,
                        (byte) (crpMuslimTasbihSettingInfo.isEnable() ? 1 : 0),
                        (byte) crpMuslimTasbihSettingInfo.getStartHour(),
                        (byte) crpMuslimTasbihSettingInfo.getStartMinutes(),
                        (byte) crpMuslimTasbihSettingInfo.getEndHour(),
                        (byte) crpMuslimTasbihSettingInfo.getEndMinutes(),
                        (byte) crpMuslimTasbihSettingInfo.getInterval(),
                        (byte) crpMuslimTasbihSettingInfo.getRepeatMode()
                }
        );
    }

    public static byte[] setPrayerAlertList(boolean enabled, List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Four header bytes come first, then one byte for each alert entry, each cut to its low
        // byte.
        byte[] sendBytes = new byte[list.size() + 4];
        sendBytes[0] = 1;
        sendBytes[1] = 2;
        sendBytes[2] = 1;
        // The flag is inverted: enabled sends 0 and disabled sends 1, unlike
        // setPrayerNotifications, which sends 1 for enabled.
        sendBytes[3] = (byte) (!enabled ? 1 : 0);

        for (int i = 0; i < list.size(); i++) {
            sendBytes[i + 4] = list.get(i).byteValue();
        }

        return PacketBuilder.buildPacket(-69, sendBytes);
    }

    public static byte[] setPrayerNotifications(boolean enabled, Map<CRPMuslimPrayerNotifcationType, Boolean> map) {
        // The size is fixed: four header bytes plus six slots at offsets 4 to 9. Slots missing
        // from the map stay 0, and all six stay 0 when the map is null.
        byte[] sendBytes = new byte[10];
        sendBytes[0] = 1;
        sendBytes[1] = 4;
        sendBytes[2] = 1;
        sendBytes[3] = (byte) (enabled ? 1 : 0);

        if (map != null) {
            for (Map.Entry<CRPMuslimPrayerNotifcationType, Boolean> entry : map.entrySet()) {
                // Each type's value selects its slot, so it must be between 0 and 5; a larger
                // value throws ArrayIndexOutOfBoundsException. A null Boolean in the map throws on
                // unboxing.
                sendBytes[entry.getKey().getValue() + 4] = (byte) (entry.getValue() ? 1 : 0);
            }
        }

        return PacketBuilder.buildPacket(-69, sendBytes);
    }

    public static byte[] querySettings() {
        return PacketBuilder.buildPacket(-69, new byte[]{});
    }

    public static byte[] setPrayerOffsets(boolean enabled, List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        // Each offset takes two bytes, so three offsets give a 10-byte payload: the header at 0-3
        // and the offsets at 4-5, 6-7 and 8-9, in list order.
        byte[] sendBytes = new byte[(list.size() * 2) + 4];
        sendBytes[0] = 1;
        sendBytes[1] = 3;
        sendBytes[2] = 1;
        // The flag is inverted here as well: enabled sends 0.
        sendBytes[3] = (byte) (!enabled ? 1 : 0);

        for (int i = 0; i < list.size(); i++) {
            byte[] offsetBytes = ByteUtils.intToTwoBytes(list.get(i));
            System.arraycopy(offsetBytes, 0, sendBytes, (i * 2) + 4, offsetBytes.length);
        }

        return PacketBuilder.buildPacket(-69, sendBytes);
    }

    public static byte[] queryMuslimInfo() {
        return PacketBuilder.buildPacket(-69, new byte[]{});
    }

    public static byte[] queryMuslimStatus() {
        return PacketBuilder.buildPacket(-69, new byte[]{});
    }

    public static byte[] resetMuslim() {
        return PacketBuilder.buildPacket(-69, new byte[]{});
    }
}
