/*
 * Works out where downloaded word-book files live: under the app's files directory, a wordbook
 * folder holds one folder per book id, and each file in it is named by its download index.
 */
package app.word.dict;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.io.File;

import util.AppContext;

/**
 * 词书文件的本地位置：词书目录下每本书一个目录，按下载地址的顺序存放各个文件
 */
public final class WordBookStorage {

    public static String rootPath = AppContext.get().getFilesDir().getPath();
    public static String wordBookPath = new File(rootPath, "wordbook").getPath();

    private WordBookStorage() {
    }

    /**
     * 第 index 个下载地址对应的文件路径
     */
    public static String getBookFilePath(DictBookEntity book, int index) {
        // Example: book id 12 and index 0 give <files dir>/wordbook/12/0.
        File bookDir = new File(AppContext.get().getFilesDir(), "wordbook/" + book.getBookId());
        return new File(bookDir, String.valueOf(index)).getPath();
    }
}
