/*
 * Builds electronic-card packets, all under command 0xB9, where the first three parameter bytes
 * pick the operation: 02 00 01 selects, 02 00 00 writes a card, 02 00 04 sends an id list and 12
 * 00 03 deletes. Each id is cut to one byte. Builders that reject their input return null instead
 * of a packet.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 卡片相关指令
 */
public class CardCommands {

    public static byte[] queryCards() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeCardSelect(int id) {

        byte[] params = new byte[4];
        // 前三个字节是固定格式
        params[0] = (byte) 0x02;
        params[1] = (byte) 0x00;
        params[2] = (byte) 0x01;

        params[3] = (byte) (id); // 卡片ID
        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }

    public static byte[] encodeCardInfo(CRPElectronicCardInfo electronicCardInfo) {
        String name = electronicCardInfo.getTitle();
        String data = electronicCardInfo.getUrl();
        // Both title and url are required, and an empty or null one yields null.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(data)) {
            return null;
        }

        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);

        // name和data的长度不能超过255字节
        if ((255 < nameBytes.length) || (255 < dataBytes.length)) {
            return null;
        }
        // Six fixed bytes: the three-byte prefix, the id, and one length byte before each string.
        // A 3-byte name and a 10-byte url give 19 bytes, with the url length at index 8 and the
        // url at 9 to 18.
        int L = nameBytes.length + dataBytes.length + 6;

        byte[] params = new byte[L];

        params[0] = (byte) 0x02;
        params[1] = (byte) 0x00;
        params[2] = (byte) 0x00;
        params[3] = (byte) electronicCardInfo.getId(); // 卡片ID
        params[4] = (byte) nameBytes.length;
        System.arraycopy(nameBytes, 0, params, 5, nameBytes.length);
        params[5 + nameBytes.length] = (byte) dataBytes.length;
        System.arraycopy(dataBytes, 0, params, 6 + nameBytes.length, dataBytes.length);

        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }

    public static byte[] encodeCardList(List<Integer> cardIdList) {
        // 前三个字节是固定格式
        if (cardIdList == null || cardIdList.isEmpty()) {
            return null;
        }

        // Holds one byte per id after the prefix. Each Integer is unboxed, so the list must not
        // hold null.
        byte[] params = new byte[3 + cardIdList.size()];
        params[0] = (byte) 0x02;
        params[1] = (byte) 0x00;
        params[2] = (byte) 0x04;

        int size = cardIdList.size();
        byte[] p3 = new byte[size];
        for (int j = 0; j < cardIdList.size(); j++) {
            p3[j] = (byte) (int) cardIdList.get(j);
        }
        System.arraycopy(p3, 0, params, 3, size);
        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }

    public static byte[] encodeCardDelete(int id) {
        byte[] params = new byte[4];
        // 前三个字节是固定格式
        params[0] = (byte) 0x12;
        params[1] = (byte) 0x00;
        params[2] = (byte) 0x03;

        params[3] = (byte) (id); // 卡片ID

        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }
}
