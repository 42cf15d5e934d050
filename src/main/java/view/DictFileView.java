/*
 * Callbacks through which a presenter shows a list of books or an empty state, then starts and
 * advances sync progress.
 */
package view;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.util.List;

/**
 * 单词书同步到手表页面
 */
public interface DictFileView {

    void showBookList(List<DictBookEntity> bookList);

    void showEmptyView();

    void showSyncProgress();

    void updateSyncProgress(int percentage);
}
