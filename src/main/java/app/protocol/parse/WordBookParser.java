/*
 * Collects a word book's word ids page by page, with static fields as state across packets. A
 * start packet records the book type and announced word count, clears the collected ids, and asks
 * for page 0. Each chunk adds its ids and asks for the next page until enough ids have arrived,
 * then hands the whole list to the listener. So a start must come before its chunks, and the list
 * handed over is the same one the next start clears. parseWordIds is separate and keeps no state.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.listener.CRPWordBookChangeListener;

import java.util.ArrayList;
import java.util.List;

import ble.command.SportCommands;
import sender.CommandSender;
import util.ByteUtils;

public class WordBookParser {

    /**
     * Written by handleWordBookStart and passed to the listener, as is wordTotal.
     */
    private static int wordBookType;

    private static int wordTotal;

    /**
     * The same list object is given to the listener, so a later start empties it.
     */
    private static List<Integer> wordIds = new ArrayList<>();

    public static void handleWordBookStart(byte[] cmd){
        if(ByteUtils.isEmpty(cmd)||cmd.length<10){
            return;
        }
        byte[] wordBookIdBytes = new byte[4];
        System.arraycopy(cmd, 1, wordBookIdBytes, 0, 4);
        int wordBookId = (int) ByteUtils.bytesToLong(wordBookIdBytes);
        // Byte 0 is skipped and bytes 1..4 form the book id; the type takes bytes 5 and 6, and
        // bytes 7 and 8 are not read.
        wordBookType = ByteUtils.toUint16(cmd[6], cmd[5]);
        // Unsigned: a book may announce up to 255 words.
        wordTotal = cmd[9] & 0xFF;
        byte[] sportSetCmd = SportCommands.buildSportSetCmd(wordBookId, (byte) 0);
        CommandSender.getSender().send(sportSetCmd);
        wordIds.clear();
    }

    public static void handleWordBookChunk(byte[] cmd, CRPWordBookChangeListener wordBookChangeListener){
        // A chunk with no listener is dropped whole, so its ids are never added.
        if (wordBookChangeListener == null || ByteUtils.isEmpty(cmd) || cmd.length < 7) {
            return;
        }

        byte[] wordBookIdBytes = new byte[4];
        System.arraycopy(cmd, 1, wordBookIdBytes, 0, 4);
        int wordBookId = (int) ByteUtils.bytesToLong(wordBookIdBytes);

        // Whole ids only: a trailing odd byte is no id.
        for (int i = 7; i + 1 < cmd.length; i+=2) {
            int wordId = ByteUtils.toUint16(cmd[i + 1], cmd[i]);
            wordIds.add(wordId);
        }

        // Request the next page until all announced words have arrived
        if (wordIds.size() < wordTotal) {
            // The next page is the page byte at index 5 plus one. With 25 words announced and 10
            // per chunk, pages 1 and 2 are requested, and the third chunk completes the list. A
            // total of 0 completes on the first chunk.
            byte page = (byte) (cmd[5] + 1);
            byte[] sportSetCmd = SportCommands.buildSportSetCmd(wordBookId, page);
            CommandSender.getSender().send(sportSetCmd);
        } else {
            wordBookChangeListener.onMemorizedWordList(wordBookId, wordIds, wordBookType);
        }
    }

    public static List<Integer> parseWordIds(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 2) {
            return null;
        }

        List<Integer> wordIdList = new ArrayList<>();
        byte[] intArray = new byte[4];
        // Only whole 4-byte groups from byte 2 are read. Lengths 2 to 5 give an empty list, and
        // trailing bytes are ignored.
        for (int i = 2; i + 3 < cmd.length; i+=4) {
            System.arraycopy(cmd, i, intArray, 0, 4);
            int wordId = (int) ByteUtils.bytesToLong(intArray);
            wordIdList.add(wordId);
        }

        return wordIdList;
    }
}
