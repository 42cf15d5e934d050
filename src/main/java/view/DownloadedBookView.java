/*
 * A single callback that hands a list of book entities to the screen for display.
 */
package view;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.util.List;

/**
 * 已下载词书列表页面
 */
public interface DownloadedBookView {

    void showBookList(List<DictBookEntity> bookList);
}
