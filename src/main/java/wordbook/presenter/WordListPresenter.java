/*
 * Prepares the word list screen for one dictionary book. It takes the title from the repository,
 * three tab titles from string resources, and builds three list fragments, each given the book id
 * and a per-fragment value. Tabs and fragments are matched by position, so the two lists must keep
 * the same order and length.
 */
package wordbook.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dict.DictBookRepository;

import com.caltenex.band.my.home.word.fragment.BaseWordListFragment;
import com.caltenex.band.my.home.word.fragment.LearnedWordListFragment;
import com.caltenex.band.my.home.word.fragment.TotalWordListFragment;
import com.caltenex.band.my.home.word.fragment.UnfamiliarWordListFragment;
import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.squirrelhealth.R;

import view.WordListView;

import java.util.ArrayList;
import java.util.List;

public class WordListPresenter {

    private WordListView view;
    private final DictBookRepository dictRepo = new DictBookRepository();

    public void selectDict(int bookId) {
        DictBookEntity bookEntity = dictRepo.getBookById(bookId);
        if (bookEntity != null) {
            String dictName = bookEntity.getDictName();
            // The title is set only when the book exists and has a non-empty name; otherwise the
            // view keeps its current title.
            if (!TextUtils.isEmpty(dictName)) {
                view.showTitle(dictName);
            }
        }
    }

    public void showTabTitles(Context context) {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(context.getString(R.string.customized_word_all_word));
        tabTitles.add(context.getString(R.string.customized_word_have_learned));
        tabTitles.add(context.getString(R.string.customized_word_vocabulary_notebook));

        int count = tabTitles.size();

        view.setupTabs(count, tabTitles);
    }

    public void showTabFragments(int bookId) {
        List<Fragment> fragments = new ArrayList<>();
        // The third argument is not the tab position: the second fragment gets 2 and the third
        // gets 1, so any reordering must move each value with its fragment.
        fragments.add(BaseWordListFragment.putArguments(new TotalWordListFragment(), bookId, 0));
        fragments.add(BaseWordListFragment.putArguments(new LearnedWordListFragment(), bookId, 2));
        fragments.add(BaseWordListFragment.putArguments(new UnfamiliarWordListFragment(), bookId, 1));

        view.showFragments(fragments);
    }


    public void setView(WordListView view) {
        this.view = view;
    }
}
