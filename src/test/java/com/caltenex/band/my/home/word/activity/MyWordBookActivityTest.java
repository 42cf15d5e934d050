/*
 * Robolectric tests for the word-book list screen and the book detail screen. Books are inserted
 * straight into the DaoManager session before an activity is built, so the screen reads them
 * during setup. Rows are forced through a layout pass so their view holders exist, and the tests
 * then read text and progress off the row views. insertBook and row are package-level because the
 * sync test reuses them to seed books and click list rows.
 */
package com.caltenex.band.my.home.word.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.home.word.model.entity.DictBookEntity;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dao.DaoManager;

@RunWith(RobolectricTestRunner.class)
public class MyWordBookActivityTest {

    /**
     * The stored name is always "Book " plus the id, which is what the name assertions compare
     * against. The entity is returned so a caller can change more fields and then write them with
     * update.
     */
    static DictBookEntity insertBook(int bookId, boolean downloaded, int words, int learned) {
        DictBookEntity book = new DictBookEntity();
        book.setBookId(bookId);
        book.setDictName("Book " + bookId);
        book.setDownloaded(downloaded);
        book.setWordNum(words);
        book.setLearnedWordNum(learned);
        DaoManager.getInstance().getDaoSession().getDictBookEntityDao().insert(book);
        return book;
    }

    /**
     * RecyclerView only creates and binds view holders during layout, so the list is measured at
     * exactly 1000 by 2000 and laid out before the lookup. A position that gets no holder returns
     * null, and reading itemView then throws NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the id is missing from the row or isn't a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDownloadedBooksWithProgressAndOpensTheDetailOfARow() {
        // Book 11 is downloaded with 7 of 30 words learned. Its last-learn time and today's count
        // are set after the insert, so update is needed to store them.
        DictBookEntity studied = insertBook(11, true, 30, 7);
        studied.setLastLearnTime(System.currentTimeMillis());
        studied.setTodayLearnedWord(5);
        DaoManager.getInstance().getDaoSession().getDictBookEntityDao().update(studied);
        // Book 12 isn't downloaded and book 13 is downloaded but has no words, so the list must
        // show 2 rows: books 11 and 13.
        insertBook(12, false, 40, 0);
        insertBook(13, true, 0, 0);

        MyWordBookActivity activity = Robolectric.buildActivity(MyWordBookActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_books);
        assertEquals(2, list.getAdapter().getItemCount());

        View first = row(list, 0);
        assertEquals("Book 11", text(first, R.id.tv_book_name));
        assertEquals("7/30", text(first, R.id.tv_words_progress));
        // The bar holds the words still to learn, 30 - 7 = 23, not the 7 learned.
        assertEquals(23, ((ProgressBar) first.findViewById(R.id.pb_study_progress)).getProgress());
        // 23 words left at 15 a day.
        assertEquals("2 days to go", text(first, R.id.tv_predict_days));
        // Comes from setTodayLearnedWord(5) above.
        assertEquals("5", text(first, R.id.tv_today_study_words));
        // Row 1 is book 13, because book 12 is left out; with 0 words it shows 0 progress and 0
        // days.
        View empty = row(list, 1);
        assertEquals(0, ((ProgressBar) empty.findViewById(R.id.pb_study_progress)).getProgress());
        assertEquals("0 days to go", text(empty, R.id.tv_predict_days));
        assertEquals("0", text(empty, R.id.tv_today_study_words));

        // Robolectric records the started intent instead of opening the screen. The extra is read
        // with default 0, so a missing id would fail against 11.
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordBookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra(WordBookDetailActivity.EXTRA_CURRENT_WORD_BOOK_ID, 0));
    }

    @Test
    public void detailShowsTheBookNameAndThreeListTabs() {
        // The book must be stored before setup, since the detail screen looks up its name by the
        // id passed in the intent.
        insertBook(21, true, 10, 0);
        Intent intent = WordBookDetailActivity.createDetailIntent(RuntimeEnvironment.getApplication(), 21);
        WordBookDetailActivity activity = Robolectric.buildActivity(WordBookDetailActivity.class, intent).setup().get();

        assertEquals("Book 21", ((TextView) activity.findViewById(R.id.tv_book_name)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tl_word_state_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("All words", tabs.getTabAt(0).getText().toString());
        assertEquals("Learned", tabs.getTabAt(1).getText().toString());
        assertEquals("Vocabulary notebook", tabs.getTabAt(2).getText().toString());

        // The back icon finishes the screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
