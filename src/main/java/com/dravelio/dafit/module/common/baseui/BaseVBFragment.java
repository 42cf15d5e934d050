/*
 * Fragment base that gets its view from the subclass's inflateBinding, then runs initView and
 * loadData, in that order, each time a view is created.
 */
package com.dravelio.dafit.module.common.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Subclasses provide inflateBinding. binding is set in onCreateView; initView then loadData run
 * once the view exists.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Replaced on every onCreateView and never cleared here, so it holds the latest view's
     * binding.
     */
    protected VB binding;
    /**
     * True until initView and loadData have run for the first view.
     */
    protected boolean isFirstLoad = true;

    protected abstract VB inflateBinding();

    protected void initView() {
    }

    protected void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflater and container passed in are unused, so inflateBinding must obtain its own
        // inflater.
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
        // Cleared only after both hooks, so they see true during the first view and false for any
        // later one.
        isFirstLoad = false;
    }
}
