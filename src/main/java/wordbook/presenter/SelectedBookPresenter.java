/*
 * Lists the books the repository reports as not yet synced to the watch, and leaves the view
 * untouched when there are none. setView must be called before loading.
 */
package wordbook.presenter;

import app.dict.DictBookRepository;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import view.SelectedBookView;

import java.util.List;

import util.CollectionUtils;

public class SelectedBookPresenter {

    private final DictBookRepository dictRepo = new DictBookRepository();
    private SelectedBookView view;

    public void loadSelectedBooks() {
        List<DictBookEntity> selectBooks = dictRepo.getBooksSyncedToWatch(false);
        if (CollectionUtils.isNotEmpty(selectBooks)) {
            view.showBookList(selectBooks);
        }
    }

    public void setView(SelectedBookView view) {
        this.view = view;
    }

}
