/*
 * Sends the selected dictionary books' files to the watch and reports progress. downloadDictFiles
 * counts every existing local file of the selected books, then hands each file to the transfer
 * manager with one shared listener. That listener raises a done count and pushes percent progress
 * to the view; once all files are done, it marks the selected books as synced and no longer
 * selected. showSyncDicts lists books for the sync screen. setView must be called before any other
 * method, since the view is used without a null check.
 */
package wordbook.presenter;

import app.dict.DictBookRepository;
import app.word.dict.WordBookStorage;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.ble.conn.listener.CRPFileTransListener;

import view.DictFileView;

import java.io.File;
import java.util.List;

import band.FileTransManager;

import util.CollectionUtils;

public class DictFilePresenter {

    private final DictBookRepository dictRepo = new DictBookRepository();
    private DictFileView view;
    /**
     * Both counters are shared between downloadDictFiles, which resets and sizes them, and the
     * listener, which advances doneFileCount.
     */
    private int totalFileCount = 0;
    private int doneFileCount = 0;

    /**
     * Only completions are handled. The progress, start and error callbacks do nothing, so
     * progress advances one whole file at a time.
     */
    private final CRPFileTransListener transListener = new CRPFileTransListener() {
        @Override
        public void onTransProgressChanged(int progress) {
        }

        @Override
        public void onTransCompleted() {
            doneFileCount++;
            // Integer percent: with three files, the completions yield 33, 66, then 100.
            int progress = doneFileCount * 100 / totalFileCount;
            view.updateSyncProgress(progress);

            if (progress == 100) {
                // The selection is read again from the repository here, rather than reusing the
                // list that was sent.
                List<DictBookEntity> selectedBooks = dictRepo.getSelectedBooks();
                int size = selectedBooks.size();
                for (int i = 0; i < size; i++) {
                    DictBookEntity dictBookEntity = selectedBooks.get(i);
                    dictBookEntity.setIsSelected(false);
                    dictBookEntity.setIsSyncToWatch(true);
                    dictRepo.updateBook(dictBookEntity);
                }
            }
        }

        @Override
        public void onError(int error) {
        }

        @Override
        public void onTransProgressStarting() {
        }
    };

    public void showSyncDicts() {
        List<DictBookEntity> selectBooks = dictRepo.getSyncedSelectedBooks();
        if (CollectionUtils.isNotEmpty(selectBooks)) {
            view.showBookList(selectBooks);
            return;
        }
        view.showEmptyView();
    }

    public void setView(DictFileView view) {
        this.view = view;
    }

    /**
     * showSyncProgress fires before the selection is checked, so the view gets it even when no book
     * is selected.
     */
    public void downloadDictFiles() {
        view.showSyncProgress();
        List<DictBookEntity> selectBooks = dictRepo.getSelectedBooks();
        if (CollectionUtils.isNotEmpty(selectBooks)) {
            // The total file count is needed to compute the transfer progress. Each sync counts
            // afresh.
            totalFileCount = 0;
            doneFileCount = 0;
            int size = selectBooks.size();
            for (int i = 0; i < size; i++) {
                DictBookEntity dictBookEntity = selectBooks.get(i);
                List<String> dictUrls = dictBookEntity.getDictUrls();
                // Only files present on disk are counted, as only those are sent.
                for (int j = 0; j < dictUrls.size(); j++) {
                    if (new File(WordBookStorage.getBookFilePath(dictBookEntity, j)).exists()) {
                        totalFileCount++;
                    }
                }
            }

            // Counting in a separate first pass makes totalFileCount final before any transfer
            // starts, so a completion can never be measured against a partial total.
            for (int i = 0; i < size; i++) {
                DictBookEntity dictBookEntity = selectBooks.get(i);
                int bookId = dictBookEntity.getBookId();

                List<String> dictUrls = dictBookEntity.getDictUrls();
                int urlSize = dictUrls.size();
                for (int j = 0; j < urlSize; j++) {
                    String bookFilePath = WordBookStorage.getBookFilePath(dictBookEntity, j);
                    File file = new File(bookFilePath);
                    if (file.exists()) {
                        FileTransManager.getInstance().transFile(file, bookId, transListener);
                    }
                }
            }

        }
    }

}
