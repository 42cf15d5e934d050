/*
 * Shows the Discover page: a vertical tag list and a vertical list of all apps. Loading is
 * chained. The mix request fills the tags, and only its success handler starts the all-apps
 * request. Each subscription is kept in a list and disposed when the fragment is destroyed. Errors
 * from either request are only printed.
 */
package com.caltenex.band.my.device.appmarket;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltenex.band.my.databinding.FragmentAppMarketDiscoverBinding;
import com.caltenex.band.my.device.appmarket.adapter.AppMarketAppAdapter;
import com.caltenex.band.my.device.appmarket.adapter.AppMarketTagAdapter;
import com.caltenex.band.my.device.appmarket.model.AppMarketMixResp;
import com.caltenex.band.my.device.appmarket.model.AppMarketModel;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseVBFragment<FragmentAppMarketDiscoverBinding> {

    private final AppMarketModel appMarketModel = new AppMarketModel();

    private AppMarketTagAdapter tagAdapter;
    private AppMarketAppAdapter appAdapter;

    /**
     * Holds both request subscriptions so that onDestroy can cancel any that are still running.
     */
    private final List<Disposable> disposables = new ArrayList<>();

    @Override
    protected FragmentAppMarketDiscoverBinding inflateBinding() {
        return FragmentAppMarketDiscoverBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initTagList();
        initAppList();
    }

    private void initAppList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rcvAllApp.setLayoutManager(linearLayoutManager);
        appAdapter = new AppMarketAppAdapter();
        binding.rcvAllApp.setAdapter(appAdapter);
    }

    private void initTagList() {
        tagAdapter = new AppMarketTagAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rcvTag.setLayoutManager(linearLayoutManager);
        binding.rcvTag.setHasFixedSize(true);
        binding.rcvTag.setAdapter(tagAdapter);
    }

    /**
     * The mix request is made with a null argument, and its Disposable is stored even though
     * CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void loadData() {
        super.loadData();

        Disposable disposable = appMarketModel.requestAppMarketMixMsg(null)
                .subscribe(this::onMixLoaded, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * A null mix or null tags leaves the tag list unchanged, but the all-apps request is still
     * made.
     */
    private void onMixLoaded(AppMarketMixResp mix) {
        if (mix != null && mix.tags != null) {
            tagAdapter.setNewData(mix.tags);
        }

        Disposable disposable = appMarketModel.requestAllAppList()
                .subscribe(this::showAppList, Throwable::printStackTrace);
        disposables.add(disposable);
    }

    /**
     * A null result hides the all-apps section. An empty list still shows the section, with no
     * rows.
     */
    private void showAppList(List apps) {
        if (apps != null) {
            binding.allAppLayout.setVisibility(View.VISIBLE);
            appAdapter.setNewData(apps);
        } else {
            binding.allAppLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Disposes every stored subscription after super.onDestroy(), then empties the list so it is
     * not disposed twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
