/*
 * Builds the home screen's tabs and pages together. Each addTab call appends a fragment and a tab
 * in the same order, so tab position i always matches page i. Tab selection drives the pager, and
 * ViewEvent messages from EventBus show or hide the tab bar.
 */
package com.caltenex.band.my;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.caltenex.band.my.databinding.ActivityMainBinding;
import com.caltenex.band.my.home.training.HomeTrainingAMapFragment;
import com.caltenex.band.my.home.training.HomeTrainingGoogleMapFragment;
import com.caltenex.band.my.home.word.WordMainFragment;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.classes.psychological.PsychologicalAssessmentFragment;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.dravelio.dafit.module.common.widgets.ContentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import kd.ViewEvent;
import location.service.GoogleServiceChecker;

/**
 * The home screen: a bottom tab bar over the home fragments.
 */
public class MainActivity extends BaseVBActivity<ActivityMainBinding> {

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        addTab(R.string.customized_word_books, WordMainFragment.newInstance());
        // The training page uses the Google map fragment when Google services are available on the
        // device, and the AMap one otherwise.
        addTab(R.string.home_training, GoogleServiceChecker.isGoogleServiceAvailable(this)
                ? new HomeTrainingGoogleMapFragment() : new HomeTrainingAMapFragment());
        addTab(R.string.customized_psychological_assessment, PsychologicalAssessmentFragment.newInstance());
        // The adapter gets the list only after all three pages have been added.
        ContentPagerAdapter adapter = new ContentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        binding.vpContent.setAdapter(adapter);
        binding.tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches pages without the scroll animation.
                binding.vpContent.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists. The MAIN thread mode lets onViewEvent touch the views directly.
        EventBus.getDefault().register(this);
    }

    private void addTab(@StringRes int title, Fragment fragment) {
        // The fragment and its tab are added as a pair; adding one without the other would shift
        // every later position.
        fragments.add(fragment);
        binding.tabBar.addTab(binding.tabBar.newTab().setText(title));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvent(ViewEvent event) {
        binding.tabBar.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
