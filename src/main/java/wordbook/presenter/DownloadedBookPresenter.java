/*
 * Loads the books the repository reports as downloaded and passes them to the view, doing nothing
 * when there are none. setView must be called first, because the view is used unchecked.
 */
package wordbook.presenter;

import app.dict.DictBookRepository;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;

import view.DownloadedBookView;

import java.util.List;

import util.CollectionUtils;

public class DownloadedBookPresenter {

    private final DictBookRepository dictRepo = new DictBookRepository();
    private DownloadedBookView view;

    public void loadDownloadedBooks() {
        List<DictBookEntity> downloadedBooks = dictRepo.getDownloadedBooks();
        if (CollectionUtils.isNotEmpty(downloadedBooks)) {
            view.showBookList(downloadedBooks);
        }
    }

    public void setView(DownloadedBookView view) {
        this.view = view;
    }
}
