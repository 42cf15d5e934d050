/*
 * Backs a ViewPager with a list of fragments that callers replace as a whole through setFragments.
 * getItem and getCount read only that list, so a position always indexes the list as it was last
 * set.
 */
package com.dravelio.dafit.module.common.widgets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a fixed list of fragments; its pages get setUserVisibleHint when shown or
 * left.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public ContentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the pager.
     * notifyDataSetChanged then makes the pager read getCount again.
     */
    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list that was set last.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
