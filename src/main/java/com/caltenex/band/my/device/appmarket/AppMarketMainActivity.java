/*
 * Hosts the app market in a two-page ViewPager, and both pages are DiscoverFragment instances. The
 * tabs are linked to the pager and styled: the first gets a text title, and the second gets a
 * custom view whose tv_dot view is stored in dotView. The whole tab layout is then hidden.
 * onDataReady writes the count into dotView, so it depends on setupTabs having run during
 * onViewBound.
 */
package com.caltenex.band.my.device.appmarket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.databinding.ActivityAppMarketMainBinding;
import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import util.TabUtils;

public class AppMarketMainActivity extends BaseVBActivity<ActivityAppMarketMainBinding> {

    /**
     * Set only when the second tab's custom view is found in setupTabs, and read in onDataReady.
     */
    private TextView dotView;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AppMarketMainActivity.class);
        return intent;
    }

    @Override
    protected ActivityAppMarketMainBinding inflateBinding() {
        return ActivityAppMarketMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
        setupTabs();
    }

    private void setupTabs() {
        ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager());

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DiscoverFragment());
        fragments.add(new DiscoverFragment());
        contentPagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(contentPagerAdapter);
        // A limit of 2 keeps both pages alive while the other one is showing.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager creates one tab per page, so tabs 0 and 1 exist only after that call.
        TabLayout.Tab tabRecommend = binding.tabLayout.getTabAt(0);
        if (tabRecommend != null) {
            tabRecommend.setText(R.string.device_app_market_discover_title);
            TabUtils.applyTabStyle(tabRecommend);
        }
        TabLayout.Tab tabMy = binding.tabLayout.getTabAt(1);
        if (tabMy != null) {
            tabMy.setCustomView(R.layout.layout_app_market_main_tab);
            if (tabMy.getCustomView() != null) {
                TextView tvTitle = tabMy.getCustomView().findViewById(R.id.tv_title);
                dotView = tabMy.getCustomView().findViewById(R.id.tv_dot);
                tvTitle.setText(R.string.device_app_market_my_app_title);
            }
            TabUtils.applyTabStyle(tabMy);
        }
        // The tabs are configured but then hidden with GONE, so the pager shows no tab strip.
        binding.tabLayout.setVisibility(View.GONE);
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();

        // Sets the dot to the fixed text "8".
        dotView.setText(String.valueOf(8));
    }
}
