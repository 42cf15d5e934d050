/*
 * Builds GPS packets under command 0xB3, told apart by the first parameter byte: 00 for the status
 * query, 04 for a location and 01 for a detail request.
 */
package ble.command;

import com.caltenex.ble.util.BleLog;

import util.ByteUtils;

/**
 * GPS 相关指令
 */
public class GpsCommands {

    public static byte[] queryGpsStatus() {
        return PacketBuilder.buildPacket((byte) 0xB3, new byte[]{0x00});
    }

    public static byte[] encodeGpsLocation(double latitude, double longitude) {
        byte[] params = new byte[9];

        params[0] = (byte) 0x04;

        // Degrees are scaled by one million and truncated toward zero by the long cast, so 31.2304
        // becomes 31230400. Latitude fills bytes 1 to 4 and longitude fills 5 to 8.
        byte[] latitudeBytes = ByteUtils.intToFourBytes((long) (latitude * 1000000));
        System.arraycopy(latitudeBytes, 0, params, 1, latitudeBytes.length);

        byte[] longitudeBytes = ByteUtils.intToFourBytes((long) (longitude * 1000000));
        System.arraycopy(longitudeBytes, 0, params, 5, longitudeBytes.length);

        return PacketBuilder.buildPacket((byte) 0xB3, params);
    }

    public static byte[] encodeGpsDetail(int total, int index) {
        BleLog.d("formatGetGpsDetailCmd index: " + index);

        byte[] params = new byte[7];

        params[0] = (byte) 0x01;

        // The total goes in bytes 1 to 4, then a two-byte index in bytes 5 to 6.
        byte[] totalBytes = ByteUtils.intToFourBytes(total);
        System.arraycopy(totalBytes, 0, params, 1, totalBytes.length);

        byte[] indexBytes = ByteUtils.intToTwoBytes(index);
        System.arraycopy(indexBytes, 0, params, 5, indexBytes.length);

        return PacketBuilder.buildPacket((byte) 0xB3, params);
    }

}
