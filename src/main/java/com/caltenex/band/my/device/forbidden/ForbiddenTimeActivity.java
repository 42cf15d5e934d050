/*
 * Lists the stored forbidden-time periods and lets the user add, edit or swipe-delete them. Adding
 * and editing both open ForbiddenSettingActivity through one result launcher, and only a RESULT_OK
 * return reloads the list through presenter.loadSettings. That reload also runs once in
 * onDataReady. showForbiddenTimes fills the adapter and switches between the list and the empty
 * layout. onDeleteResult removes a row only after a successful delete.
 */
package com.caltenex.band.my.device.forbidden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.ActivityForbiddenTimeBinding;
import com.caltenex.band.my.device.forbidden.adapter.ForbiddenTimeAdapter;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import util.CollectionUtils;
import util.ToastUtils;

import java.util.List;

import entity.ForbiddenTimeSetting;

import presenter.ForbiddenTimePresenter;

import contract.ForbiddenTimeView;

/**
 * 限定时间列表页，展示所有禁用时段并支持新增/编辑/删除。
 */
public class ForbiddenTimeActivity extends BaseVBActivity<ActivityForbiddenTimeBinding> implements ForbiddenTimeView {
    /**
     * Loads and deletes periods. attachView in onViewBound connects it to this activity.
     */
    private final ForbiddenTimePresenter presenter = new ForbiddenTimePresenter();
    /**
     * Row data lives in this adapter. It is attached to the list on the first showForbiddenTimes
     * call, not in setupList.
     */
    private final ForbiddenTimeAdapter adapter = new ForbiddenTimeAdapter();

    /**
     * Null until onViewBound registers it. Both the add and edit paths launch through it.
     */
    private ActivityResultLauncher<Intent> settingLauncher;

    /**
     * 创建启动 Intent。
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ForbiddenTimeActivity.class);
    }

    /**
     * Bound once as a field, so the same creator instance is handed to the list.
     */
    private final SwipeMenuCreator swipeMenuCreator = this::createSwipeMenu;

    /**
     * 构造列表侧滑菜单，仅提供“删除”按钮。
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Converts the dp_100 dimension to pixels for the menu button's width.
        int dp100 = getResources().getDimensionPixelSize(R.dimen.dp_100);
        // Only the right menu gets an item, so each row offers a single delete action.
        rightMenu.addMenuItem(
                new SwipeMenuItem(this)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.assist_15))
                        .setText(R.string.remove)
                        .setTextColor(getResources().getColor(R.color.assist_1))
                        .setTextSize(16)
                        .setWidth(dp100)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private final OnItemMenuClickListener swipeMenuClickListener = this::onSwipeMenuItemClick;

    /**
     * 监听滑动菜单点击事件，收缩菜单后触发删除逻辑。
     */
    private void onSwipeMenuItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // Closes the swipe menu before deleteItem hands the row to the presenter.
        menuBridge.closeMenu();
        deleteItem(adapterPosition);
    }

    /**
     * 启动限定时间设置页面，并等待结果返回。
     */
    private void jumpToSettingPage() {
        settingLauncher.launch(ForbiddenSettingActivity.createIntent(this));
    }

    /**
     * 通知 presenter 删除指定列表项。
     */
    private void deleteItem(int position) {
        // The adapter position is also the index into the adapter's data. It is passed on so
        // onDeleteResult can remove the same row.
        ForbiddenTimeSetting item = adapter.getItem(position);
        presenter.deleteSetting(item, position);
    }

    /**
     * 用户点击列表项后进入编辑界面。
     */
    private void editItem(ForbiddenTimeSetting forbiddenTimeSetting) {
        // The settings page loads this primary key with findById.
        int id = forbiddenTimeSetting.getId().intValue();
        settingLauncher.launch(ForbiddenSettingActivity.createEditIntent(this, id));
    }


    /** 初始化 RecyclerView 样式及点击回调。 */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvForbiddenTime.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /** 处理新增/编辑页面返回的结果（RESULT_OK 代表数据有变化）。 */
    private void onSettingResult(ActivityResult result) {
        // A cancelled page or a failed send returns without RESULT_OK, so nothing is reloaded.
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        presenter.loadSettings();
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.main_bg_6_overall_1);
    }

    /** 页面入口：注册回调、初始化列表并监听点击。 */
    @Override
    protected void onViewBound() {
        super.onViewBound();
        // Activity result launchers must be registered before the activity is started, so this
        // stays in onViewBound and not in a click handler.
        settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSettingResult);
        // Attached before any load runs; the first load is in onDataReady.
        presenter.attachView(this);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnAdd.setOnClickListener(this::onAddClick);
        binding.btnEmptyAdd.setOnClickListener(this::onEmptyAddClick);
        // Only sets the layout manager and item clicks. The adapter and swipe menu are attached in
        // showForbiddenTimes.
        setupList();
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
        presenter.loadSettings();
    }

    /** 返回按钮。 */
    private void onBackClick(View v) {
        finish();
    }

    /** 右上角“新增”按钮。 */
    private void onAddClick(View v) {
        jumpToSettingPage();
    }

    /** 空态下的新增按钮。 */
    private void onEmptyAddClick(View v) {
        jumpToSettingPage();
    }

    /** 列表项点击回调。 */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field adapter, which the parameter of the same name shadows.
        editItem(this.adapter.getItem(position));
    }

    /**
     * 按参数显示或隐藏新增按钮，显示时再根据列表是否有数据切换空状态视图。
     */
    public void updateEmptyView(boolean hasForbiddenTimes) {
        // When false, only the add button is hidden and the empty layout is left as it is.
        if (hasForbiddenTimes) {
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                binding.layoutEmpty.setVisibility(View.GONE);
            } else {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
        binding.btnAdd.setVisibility(hasForbiddenTimes ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showForbiddenTimes(List<ForbiddenTimeSetting> settingList, boolean showAdd) {
        // Runs only on the first call, so later reloads do not reattach. The swipe menu creator
        // and click listener are set before the adapter is attached.
        if (binding.rcvForbiddenTime.getAdapter() == null) {
            binding.rcvForbiddenTime.setSwipeMenuCreator(swipeMenuCreator);
            binding.rcvForbiddenTime.setOnItemMenuClickListener(swipeMenuClickListener);
            binding.rcvForbiddenTime.setAdapter(adapter);
        }
        if (showAdd) {
            binding.btnAdd.setVisibility(View.VISIBLE);
        } else {
            binding.btnAdd.setVisibility(View.GONE);
        }
        // An empty list leaves the adapter's earlier data in place, only hidden.
        if (CollectionUtils.isEmpty(settingList)) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.rcvForbiddenTime.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.rcvForbiddenTime.setVisibility(View.VISIBLE);
            // Replaces the adapter's whole data set with the loaded list.
            adapter.setNewData(settingList);
        }
    }

    /** ViewBinding 入口。 */
    @Override
    protected ActivityForbiddenTimeBinding inflateBinding() {
        return ActivityForbiddenTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDeleteResult(int position, boolean success) {
        if (success) {
            // 仅在删除成功后更新列表。
            adapter.remove(position);
            // The last row is gone, so the empty layout replaces the list.
            if (CollectionUtils.isEmpty(adapter.getData())) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.rcvForbiddenTime.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast(this,getString(R.string.band_setting_send_fail));
        }
        // Runs on success and on failure, so the add button is always shown after a delete
        // attempt.
        updateEmptyView(true);
    }
}
