/*
 * Paths come from WordBookStorage. deleteBookFiles takes the parent directory of the book's first
 * file and deletes every entry listed there.
 */
package helper;

import app.word.dict.WordBookStorage;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.io.File;

/**
 * 词书文件：位置由 WordBookStorage 决定（每本书一个目录，按下载地址的顺序存放各个文件）
 */
public final class BookFileManager {

    private BookFileManager() {
    }

    /**
     * 第 index 个下载地址对应的文件路径
     */
    public static String getFilePath(DictBookEntity book, int index) {
        return WordBookStorage.getBookFilePath(book, index);
    }

    /**
     * 删除这本书已有的文件
     */
    public static void deleteBookFiles(DictBookEntity book) {
        // listFiles returns null when the directory is missing or cannot be read, hence the check.
        // File.delete cannot remove subdirectories that still hold files.
        File[] files = new File(getFilePath(book, 0)).getParentFile().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
