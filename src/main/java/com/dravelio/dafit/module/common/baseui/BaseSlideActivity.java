/*
 * Activity base that sets the window's enter transition from TransitionUtil right after
 * BaseActivity's onCreate has finished.
 */
package com.dravelio.dafit.module.common.baseui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import qd.TransitionUtil;

public class BaseSlideActivity extends BaseActivity {

    private void setupEnterTransition() {
        getWindow().setEnterTransition(TransitionUtil.createEnterTransition(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupEnterTransition();
    }
}
