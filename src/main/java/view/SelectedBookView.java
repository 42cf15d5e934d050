/*
 * A single callback that hands the books offered for syncing to the screen as a list.
 */
package view;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import java.util.List;

/**
 * 选择要同步到手表的单词书页面
 */
public interface SelectedBookView {

    void showBookList(List<DictBookEntity> bookList);
}
