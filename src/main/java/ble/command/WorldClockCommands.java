/*
 * Builds world-clock packets under command 0xBB, where the first two parameter bytes pick the
 * action. 00 00, 00 01 and 00 03 carry the queries and the deletion. 00 02 carries the full record
 * from encodeWorldClock, and 00 04 carries raw caller bytes.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

import java.nio.charset.StandardCharsets;

import util.ByteUtils;

public class WorldClockCommands {
    public static byte[] queryWorldClocks() {
        return PacketBuilder.buildPacket((byte) 0xbb, new byte[]{
                (byte) 0x00, (byte) 0x00  // read all world clock information
        });
    }

    public static byte[] deleteWorldClock(byte id) {
        return PacketBuilder.buildPacket((byte) 0xbb, new byte[]{
                (byte) 0x00, (byte) 0x03, id  // delete world clock with ID
        });
    }

    public static byte[] encodeWorldClock(CRPWorldClockInfo worldClockInfo) {
        if (worldClockInfo == null) {
            return null;
        }
        String cityName = worldClockInfo.getCity();
        if (TextUtils.isEmpty(cityName)) {
            return null;
        }

        // The city is limited to 40 UTF-8 bytes by getLimitedBytes and has no length byte, so its
        // size follows only from the packet length.
        final int MAX_CITY_NAME_LENGTH = 40;
        byte[] cityNameBytes = ByteUtils.getLimitedBytes(cityName, MAX_CITY_NAME_LENGTH, StandardCharsets.UTF_8);

        int paramsBufferLength = 2   // 00 02
                + 1                  // id
                + 4 + 4 + 4 + 4      // time zone + lon + lat + jet lag
                + cityNameBytes.length;

        // Offsets: 00 02 at 0 to 1, id at 2, time zone at 3 to 6, longitude at 7 to 10, latitude
        // at 11 to 14, jet lag at 15 to 18, and the city from 19. A 5-byte city gives 24 bytes.
        byte[] params = new byte[paramsBufferLength];

        params[0] = (byte) 0x00;
        params[1] = (byte) 0x02;  // add or update world city

        int posParam = 2;
        params[posParam] = worldClockInfo.getId();
        posParam += 1;

        byte[] diffBytes = ByteUtils.intToFourBytes(worldClockInfo.getTimeZone());
        System.arraycopy(diffBytes, 0, params, posParam, diffBytes.length);
        posParam += diffBytes.length;

        // Coordinates are scaled by one million and truncated toward zero. Longitude comes before
        // latitude here, unlike in GpsCommands.
        byte[] lngBytes = ByteUtils.intToFourBytes((long) (worldClockInfo.getLongitude() * 1000000));
        System.arraycopy(lngBytes, 0, params, posParam, lngBytes.length);
        posParam += lngBytes.length;

        byte[] latBytes = ByteUtils.intToFourBytes((long) (worldClockInfo.getLatitude() * 1000000));
        System.arraycopy(latBytes, 0, params, posParam, latBytes.length);
        posParam += latBytes.length;

        byte[] jetLagBytes = ByteUtils.intToFourBytes(worldClockInfo.getJetLag());
        System.arraycopy(jetLagBytes, 0, params, posParam, jetLagBytes.length);
        posParam += jetLagBytes.length;


        // n name
        System.arraycopy(cityNameBytes, 0, params, posParam, cityNameBytes.length);

        return PacketBuilder.buildPacket((byte) 0xbb, params);
    }

    /**
     * Prepends 00 04 to the caller's bytes as given, and empty or null input yields null.
     */
    public static byte[] encodeWorldClockRaw(byte[] worldClockInfo) {
        if (ByteUtils.isEmpty(worldClockInfo)) {
            return null;
        }

        int paramsBufferLength = 2 + worldClockInfo.length;
        byte[] params = new byte[paramsBufferLength];
        params[0] = (byte) 0x00;
        params[1] = (byte) 0x04;
        System.arraycopy(worldClockInfo, 0, params, 2, worldClockInfo.length);

        return PacketBuilder.buildPacket((byte) 0xbb, params);
    }

    public static byte[] queryWorldClock(byte id) {
        return PacketBuilder.buildPacket((byte) 0xbb, new byte[]{
                0x00, 0x01, id  // read world clock information
        });
    }

}
