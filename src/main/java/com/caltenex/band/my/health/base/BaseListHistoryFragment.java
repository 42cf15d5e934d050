/*
 * onCreateView builds a vertical RecyclerView in code, with no layout file, and gives it the
 * subclass's adapter, forwarding each row tap to onItemClick. showFragment swaps another fragment
 * into this fragment's container and records the swap on the back stack.
 */
package com.caltenex.band.my.health.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A list of history records. Subclasses give the adapter and handle a tapped row; showFragment
 * puts another fragment in this one's place, and back returns to the list.
 */
public abstract class BaseListHistoryFragment extends Fragment {

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void onItemClick(BaseQuickAdapter adapter, int position);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        BaseQuickAdapter adapter = createAdapter();
        // The tapped view is dropped, and subclasses get only the adapter and the position.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, position));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    protected void showFragment(Fragment fragment) {
        // replace targets the container ID that getId returns, so this fragment must sit in a
        // container with an ID; addToBackStack(null) lets back undo the swap.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
