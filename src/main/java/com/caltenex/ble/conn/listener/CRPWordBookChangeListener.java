/*
 * One call hands over, for a book id and book type, the ids of the words memorized.
 */
package com.caltenex.ble.conn.listener;

import java.util.List;

/**
 * 单词本变化监听 The words memorized on the watch, per word book.
 */
public interface CRPWordBookChangeListener {

    void onMemorizedWordList(int bookId, List<Integer> wordIds, int bookType);
}
