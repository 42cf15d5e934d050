/*
 * Builds signature packets under command 0xBD. resetSignature sends the single byte 00, and
 * encodeSignature sends 03 followed by the UTF-8 signature.
 */
package ble.command;

import java.nio.charset.StandardCharsets;

import util.ByteUtils;

public class SignatureCommands {

    public static byte[] resetSignature() {
        return PacketBuilder.buildPacket((byte) 0xBD, new byte[]{
                (byte) 0x00  // reset signature
        });
    }

    public static byte[] encodeSignature(String signature) {
        // The signature is limited to 240 bytes through getLimitedBytes. When that yields nothing,
        // null is returned instead of a packet.
        final int MAX_SIGNATURE_LENGTH = 80 * 3;
        byte[] signatureBytes = ByteUtils.getLimitedBytes(signature, MAX_SIGNATURE_LENGTH, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(signatureBytes)) {
            return null;
        }

        byte[] params = new byte[1 + signatureBytes.length];
        params[0] = 0x03;
        System.arraycopy(signatureBytes, 0, params, 1, signatureBytes.length);

        return PacketBuilder.buildPacket((byte) 0xBD, params);
    }
}
