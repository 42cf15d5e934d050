/*
 * Emotions statistics screen. It reads the chosen date from its launch intent and hands it to a
 * presenter, which replies through setFragments with the period pages. Those pages are shown in a
 * view pager linked to a fixed tab bar. The back icon closes the screen, and the history icon
 * opens the emotions calendar for the same date.
 */
package com.caltenex.band.my.health.emotions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.databinding.ActivityCustomizedEmotionsStatisticsBinding;
import com.caltenex.band.my.health.base.BaseCalendarHistoryActivity;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import qd.StatusBarUtil;

import emotionsdata.EmotionsStatisticsPresenter;

import emotionsview.EmotionsStatisticsView;

public class CustomizedEmotionsStatisticsActivity extends BaseVBActivity<ActivityCustomizedEmotionsStatisticsBinding> implements EmotionsStatisticsView {

    private final EmotionsStatisticsPresenter presenter = new EmotionsStatisticsPresenter();

    /**
     * Stores the date as a Serializable extra under the key that getStatisticsDate reads back; a
     * null date simply comes back as null.
     */
    public static Intent newIntent(Context context, Date date) {
        Intent intent = new Intent(context, CustomizedEmotionsStatisticsActivity.class);
        intent.putExtra("statistics_date", date);
        return intent;
    }

    /**
     * Returns null if the screen was started without the extra, and that null then reaches both
     * the presenter and the history intent.
     */
    private Date getStatisticsDate() {
        return (Date) getIntent().getSerializableExtra("statistics_date");
    }

    private void setupTabs() {
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHistoryClicked(View view) {
        startActivity(BaseCalendarHistoryActivity.createIntent(this, CustomizedEmotionsHistoryActivity.class, getStatisticsDate()));
    }

    /**
     * Gives each tab a custom view titled from the period string array, stopping at whichever is
     * smaller of array length and tab count; for example three titles and two tabs label only tabs
     * 0 and 1.
     */
    private void setupTabTitles() {
        String[] statisticsPeriodArray = getResources().getStringArray(R.array.statistics_period_array);
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < statisticsPeriodArray.length; i++) {
            if (tabCount <= i) {
                break;
            }

            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_statistics_tab);
                View customView = tab.getCustomView();
                TextView tabTitleTv = Objects.requireNonNull(customView).findViewById(R.id.tv_tictistics_name);
                tabTitleTv.setText(statisticsPeriodArray[i]);
                tabTitleTv.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        setStatusBarDark(false);
        StatusBarUtil.setLightStatusBar(this);
        // Attaching before loadData gives the presenter a view to call back with fragments, and
        // setupTabs also runs first so the pager link exists before the adapter arrives.
        presenter.attach(this);
        setupTabs();
        presenter.loadData(getStatisticsDate());
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.ivHistory.setOnClickListener(v -> onHistoryClicked(v));
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
    }

    @Override
    protected ActivityCustomizedEmotionsStatisticsBinding inflateBinding() {
        return ActivityCustomizedEmotionsStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setFragments(List<Fragment> fragments) {
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive off screen, so switching tabs
        // does not recreate them; three pages give a limit of three.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // Titles are applied only after the adapter is set, because the tab count read there comes
        // from the pager link.
        setupTabTitles();
    }
}
