package helper;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.io.File;

import util.AppContext;

/**
 * 词书文件的本地位置：每本书一个目录，目录里按下载地址的顺序存放各个文件
 */
public final class BookFileManager {

    private BookFileManager() {
    }

    private static File getBookDir(DictBookEntity book) {
        return new File(AppContext.get().getFilesDir(), "wordbook/" + book.getBookId());
    }

    /**
     * 第 index 个下载地址对应的文件路径
     */
    public static String getFilePath(DictBookEntity book, int index) {
        return new File(getBookDir(book), String.valueOf(index)).getPath();
    }

    /**
     * 删除这本书已有的文件
     */
    public static void deleteBookFiles(DictBookEntity book) {
        File[] files = getBookDir(book).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
