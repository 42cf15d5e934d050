/*
 * Builds contact frames under 0xF2. buildContactCmd writes a fixed-width record: 0x02, id, 0x01,
 * width, height, a four-byte address, a name field of at least 20 bytes and a 20-byte number
 * field. The name first passes through TextBytes.convert, and both text fields go through
 * padContactName, which truncates and zero-pads. The other builders send one marker byte (0xEF
 * clear, 0xEE end, 0x00 list, 0x05 count) or a marker followed by one value byte.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPContactInfo;

import util.ByteUtils;
import util.TextBytes;

import java.nio.charset.StandardCharsets;

/**
 * 联系人指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class ContactCommands {

    // ========== 联系人指令（0xF2） ==========

    /** 构建清空所有联系人指令（payload: [0xEF]）。 */
    public static byte[] buildContactClearCmd() {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{(byte) 0xEF});
    }

    /**
     * 构建联系人总数指令。
     *
     * @param totalCount 联系人总数
     */
    public static byte[] buildContactIdCmd(byte totalCount) {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{0x04, totalCount});
    }

    /**
     * 构建添加单个联系人指令。
     * 数据格式：[2, id, 1, width, height, addr[4], name[nameLength], number[20]]
     *
     * @param crpContactInfo 联系人信息
     */
    public static byte[] buildContactCmd(CRPContactInfo crpContactInfo) {
        // The name field width is the contact's maximum name length, raised to 20 when smaller.
        int nameLength = crpContactInfo.getMaxNameLength();
        if (nameLength < 20) {
            nameLength = 20;
        }

        String name = crpContactInfo.getName();
        String contactName = TextBytes.getInstance().convert(name);
        byte[] nameFlag = padContactName(contactName, nameLength);

        // 1(0x02) + 1(id) + 1(0x01) + 1(width) + 1(height) + 4(addr) + nameLength + 20(number)
        byte[] data = new byte[29 + nameFlag.length];
        data[0] = 0x02;
        data[1] = (byte) crpContactInfo.getId();
        data[2] = 0x01;
        data[3] = (byte) crpContactInfo.getWidth();
        data[4] = (byte) crpContactInfo.getHeight();

        byte[] addr = ByteUtils.intToFourBytes(crpContactInfo.getAddress());
        System.arraycopy(addr, 0, data, 5, addr.length);

        // The name starts at offset 9, after the nine header bytes, and the number follows the
        // name field. With nameLength 20, the name fills bytes 9 to 28, the number fills 29 to 48,
        // and the payload is 49 bytes.
        System.arraycopy(nameFlag, 0, data, 9, nameFlag.length);

        String number = crpContactInfo.getNumber();
        byte[] numberFlag = padContactName(number, 20);
        System.arraycopy(numberFlag, 0, data, 9 + nameFlag.length, numberFlag.length);

        return PacketBuilder.buildPacket((byte) 0xF2, data);
    }

    /**
     * 将字符串按 UTF-8 截断为小于指定长度的字节，并填充到该长度（右补零）。
     *
     * @param str        原始字符串
     * @param nameLength 目标长度
     */
    private static byte[] padContactName(String str, int nameLength) {
        // A new Java array is zero-filled, so unused trailing bytes stay 0, and a null or empty
        // string gives an all-zero field.
        byte[] nameFlag = new byte[nameLength];
        if (!TextUtils.isEmpty(str)) {
            // The first attempt uses at most nameLength chars, since each char encodes to one byte
            // or more.
            int maxLen = str.length();
            if (nameLength < maxLen) {
                maxLen = nameLength;
            }

            byte[] nameBytes;
            // The loop cuts one char per pass until the UTF-8 size is strictly below nameLength,
            // which leaves at least one trailing zero. For example, 26 ASCII letters with
            // nameLength 20 try 20 chars (20 bytes, too many), then 19 chars, and 19 bytes are
            // copied.
            do {
                nameBytes = str.substring(0, maxLen).getBytes(StandardCharsets.UTF_8);
                --maxLen;
            } while (nameLength <= nameBytes.length);

            System.arraycopy(nameBytes, 0, nameFlag, 0, nameBytes.length);
        }
        return nameFlag;
    }

    /** 构建联系人设置结束标志（payload: [0xEE]）。 */
    public static byte[] buildContactEndCmd() {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{(byte) 0xEE});
    }

    /**
     * 构建单个联系人查询指令。
     *
     * @param id 联系人 ID
     */
    public static byte[] buildContactQueryCmd(byte id) {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{0x01, id});
    }

    /** 构建联系人列表查询指令（payload: [0x00]）。 */
    public static byte[] buildContactListCmd() {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{0x00});
    }

    /** 构建联系人总数查询指令（payload: [0x05]）。 */
    public static byte[] buildContactCountCmd() {
        return PacketBuilder.buildPacket((byte) 0xF2, new byte[]{0x05});
    }

}
