/*
 * Shows one word book as a title plus tabbed pages of word-list fragments. The book id arrives as
 * an int extra; onDataReady passes it to the presenter, which answers through showTitle and
 * showFragments. showFragments installs the pager adapter and only then asks for tab titles, which
 * arrive in setupTabs, where the tab strip is bound to the pager and labelled. That order matters,
 * because the tabs are built from the pager's adapter.
 */
package com.caltenex.band.my.home.word.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.databinding.ActivityWordBookDetailBinding;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;

import wordbook.presenter.WordListPresenter;
import qd.StatusBarUtil;
import view.WordListView;

import java.util.List;

public class WordBookDetailActivity extends BaseVBActivity<ActivityWordBookDetailBinding> implements WordListView {

    /**
     * Used both to write the extra in createDetailIntent and to read it in onDataReady; it is not
     * final, so reassigning it would change both sides.
     */
    public static String EXTRA_CURRENT_WORD_BOOK_ID = "squirrel_current_word_book_id";

    private final WordListPresenter presenter = new WordListPresenter();

    public static Intent createDetailIntent(Context context, int bookId) {
        Intent intent = new Intent(context, WordBookDetailActivity.class);
        intent.putExtra(EXTRA_CURRENT_WORD_BOOK_ID, bookId);
        return intent;
    }

    private void setTabSelectedListener() {
        binding.wordStateTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ActivityWordBookDetailBinding inflateBinding() {
        return ActivityWordBookDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        presenter.setView(this);
        binding.backImage.setOnClickListener(view -> finish());
        StatusBarUtil.setLightStatusBar(this);
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();

        // If the extra is missing, 0 is passed on as the book id.
        int bookId = getIntent().getIntExtra(EXTRA_CURRENT_WORD_BOOK_ID, 0);
        // Both presenter calls use the same id, so the title and the pages describe the same book.
        presenter.selectDict(bookId);
        presenter.showTabFragments(bookId);
    }

    @Override
    public void showTitle(String text) {
        binding.bookNameText.setText(text);
    }

    @Override
    public void showFragments(List<Fragment> fragments) {
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        binding.contentPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive once created, e.g. three
        // fragments give a limit of three; ViewPager raises any value below 1 to 1.
        binding.contentPager.setOffscreenPageLimit(fragments.size());
        // Titles are requested only after the pager has its adapter, because setupTabs builds its
        // tabs from that adapter.
        presenter.showTabTitles(this);
    }

    @Override
    public void setupTabs(int fragmentSize, List<String> titles) {
        binding.wordStateTabs.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager recreates the tabs from the pager's pages, so the text has to be set
        // after it; titles needs at least fragmentSize entries or get throws.
        binding.wordStateTabs.setupWithViewPager(binding.contentPager);
        for (int i = 0; i < fragmentSize; i++) {
            TabLayout.Tab tab = binding.wordStateTabs.getTabAt(i);
            // getTabAt returns null for an index past the tab count, so such positions are
            // skipped.
            if (tab != null) {
                tab.setText(titles.get(i));
            }
        }
        setTabSelectedListener();
    }
}
