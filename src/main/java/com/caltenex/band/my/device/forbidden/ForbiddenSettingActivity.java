/*
 * Edits one forbidden-time period: a start and end time on four hour and minute wheels, plus
 * repeat days held as a 7-bit mask with Sunday as bit 0 through Saturday as bit 6. onViewBound
 * fills the wheels first. It then loads the period whose id came in the Intent, or a 00:00 default
 * when the id is -1, and shows it. Saving requires the end to fall after the start within one day,
 * writes the period to ForbiddenTimeRepository and passes it to the presenter. onSaveResult then
 * stores the period again or reloads it, and closes the page.
 */
package com.caltenex.band.my.device.forbidden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.databinding.ActivityForbiddenSettingBinding;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import util.ToastUtils;

import bitutil.BitmaskUtils;

import model.ForbiddenTimeRepository;
import entity.ForbiddenTimeSetting;

import presenter.ForbiddenSettingPresenter;

import contract.ForbiddenSettingView;

/**
 * 限定时间设置页，负责新增/编辑禁用时段及重复天数。
 */
public class ForbiddenSettingActivity extends BaseVBActivity<ActivityForbiddenSettingBinding> implements ForbiddenSettingView {
    /**
     * Supplies the wheel number lists and sends the finished period. It must be attached in
     * onViewBound before any save.
     */
    private final ForbiddenSettingPresenter settingPresenter = new ForbiddenSettingPresenter();
    /**
     * Reads periods by id and stores them. saveSetting depends on save filling in the id of a new
     * entry.
     */
    private final ForbiddenTimeRepository forbiddenRepository = new ForbiddenTimeRepository();

    /**
     * Carries no id extra, so getSettingId returns -1 and the page opens in add mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ForbiddenSettingActivity.class);
    }

    /**
     * 编辑模式入口，将禁用时段 ID 通过 Intent 携带。
     */
    public static Intent createEditIntent(Context context, int id) {
        Intent intent = new Intent(context, ForbiddenSettingActivity.class);
        // The key has to match the one getSettingId reads.
        intent.putExtra("forbidden_time_setting_id", id);
        return intent;
    }

    /**
     * Adds 2^i for each checked day, with Sunday at i=0 and Saturday at i=6. Compound += narrows
     * the double from Math.pow back to int, which is exact at these sizes. For example, Monday
     * plus Friday gives 2 + 32 = 34.
     */
    private int getRepeatMask() {
        int repeat = 0;
        if (binding.cbSunday.isChecked()) {
            repeat += Math.pow(2, 0);
        }
        if (binding.cbMonday.isChecked()) {
            repeat += Math.pow(2, 1);
        }
        if (binding.cbTuesday.isChecked()) {
            repeat += Math.pow(2, 2);
        }
        if (binding.cbWednesday.isChecked()) {
            repeat += Math.pow(2, 3);
        }
        if (binding.cbThursday.isChecked()) {
            repeat += Math.pow(2, 4);
        }
        if (binding.cbFriday.isChecked()) {
            repeat += Math.pow(2, 5);
        }
        if (binding.cbSaturday.isChecked()) {
            repeat += Math.pow(2, 6);
        }
        return repeat;
    }

    /** 获取传入的禁用时段 ID，-1 代表新增。 */
    private int getSettingId() {
        return getIntent().getIntExtra("forbidden_time_setting_id", -1);
    }

    /** 将禁用时段信息写入 UI。 */
    private void bindSetting() {
        int id = getSettingId();
        ForbiddenTimeSetting setting;
        if (id == -1) {
            setting = createDefaultSetting();
        } else {
            // The looked-up result is used directly below.
            setting = forbiddenRepository.findById(id);
        }

        int startHour = setting.getStartHour();
        int startMinute = setting.getStartMinute();
        int endHour = setting.getEndHour();
        int endMinute = setting.getEndMinute();
        // Wheel positions are used directly as hour and minute values. The wheels must already
        // hold their data, which is why onViewBound runs initPickers before bindSetting.
        binding.wheelStartHour.setSelectedItemPosition(startHour);
        binding.wheelStartMinute.setSelectedItemPosition(startMinute);
        binding.wheelEndHour.setSelectedItemPosition(endHour);
        binding.wheelEndMinute.setSelectedItemPosition(endMinute);

        Integer repeatValue = setting.getRepeatDays();
        // A stored null repeat value is treated as 0, leaving every day unchecked.
        int repeat = repeatValue == null ? 0 : repeatValue;

        // applyRepeatMask treats index 0 as Sunday and index 6 as Saturday, matching the bit order
        // getRepeatMask writes.
        applyRepeatMask(BitmaskUtils.toBooleanArray(repeat));
    }

    /** 新增禁用时段时生成的默认时间。 */
    private ForbiddenTimeSetting createDefaultSetting() {
        // Both times are 00:00. Saving this unchanged is rejected at the same-hour check in
        // saveSetting, because the end minute is not after the start minute.
        ForbiddenTimeSetting setting = new ForbiddenTimeSetting();
        setting.setStartHour(0);
        setting.setStartMinute(0);
        setting.setEndHour(0);
        setting.setEndMinute(0);
        return setting;
    }

    /** 初始化滚轮数据源。 */
    private void initPickers() {
        // The counts 24 and 60 set how many positions each wheel has. Positions are read back as
        // hour and minute values.
        binding.wheelStartHour.setData(settingPresenter.createNumbers(24));
        int minutesCount = 60;
        binding.wheelStartMinute.setData(settingPresenter.createNumbers(minutesCount));
        binding.wheelEndHour.setData(settingPresenter.createNumbers(24));
        binding.wheelEndMinute.setData(settingPresenter.createNumbers(minutesCount));
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.main_bg_7_overall_2);
    }

    /** 页面入口：初始化 presenter、滚轮以及监听事件。 */
    @Override
    protected void onViewBound() {
        super.onViewBound();
        // Attached before the wheels and listeners are set up, so the presenter is ready by the
        // time save can be clicked.
        settingPresenter.attachView(this);
        initPickers();
        bindSetting();
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
    }

    /** 返回按钮。 */
    private void onBackClick(View v) {
        finish();
    }

    /** 点击保存按钮后收集 UI 数据并提交。 */
    private void onSaveClick(View v) {
        saveSetting();
    }

    /** 校验滚轮时间范围，保存后交由 presenter 提交。 */
    private void saveSetting() {
        // Wheel positions are taken as the time values themselves.
        int startHour = binding.wheelStartHour.getCurrentItemPosition();
        int startMinute = binding.wheelStartMinute.getCurrentItemPosition();
        int endHour = binding.wheelEndHour.getCurrentItemPosition();
        int endMinute = binding.wheelEndMinute.getCurrentItemPosition();
        // Periods cannot cross midnight: 22:00 to 06:00 is rejected here.
        if (endHour < startHour) {
            ToastUtils.showToastRes(this, R.string.customized_forbidden_time_wrong_hint);
            return;
        }
        // With equal hours the end minute must be larger. 08:30 to 08:30 is rejected; 08:30 to
        // 08:45 passes.
        if (startHour == endHour && endMinute <= startMinute) {
            ToastUtils.showToastRes(this, R.string.customized_forbidden_time_wrong_hint);
            return;
        }

        int repeat = getRepeatMask();

        ForbiddenTimeSetting setting;
        boolean isNew;
        int id = getSettingId();
        // A blank entry is stored first; saving writes its new row id back into it.
        if (id == -1) {
            setting = new ForbiddenTimeSetting();
            forbiddenRepository.save(setting);
            // Narrows the Long row id to int, the same type the Intent extra uses.
            id = setting.getId().intValue();
            isNew = true;
        } else {
            setting = forbiddenRepository.findById(id);
            isNew = false;
        }
        // Writes back the id the setting already has in both branches, so a later save addresses
        // the same row.
        setting.setId((long) id);
        setting.setStartHour(startHour);
        setting.setStartMinute(startMinute);
        setting.setEndHour(endHour);
        setting.setEndMinute(endMinute);
        setting.setRepeatDays(repeat);
        // A new period is stored before sending, so it is kept if sending fails. onSaveResult stores
        // it, or an edit, again only when sending succeeds.
        if (isNew) {
            forbiddenRepository.save(setting);
        }
        // isNew is passed along, so the send can tell an added period from an edited one.
        settingPresenter.sendSetting(setting, isNew);
    }

    @Override
    public void onSaveResult(ForbiddenTimeSetting setting, boolean success) {
        // The page closes either way. RESULT_OK is set only on success, so the list page reloads
        // only then. On failure the period is read back from storage, undoing an edit.
        if (success) {
            forbiddenRepository.save(setting);
            setResult(Activity.RESULT_OK);
        } else {
            // Reloads the stored state of this period, discarding the values set in saveSetting.
            forbiddenRepository.refresh(setting);
            ToastUtils.showToast(this,getString(R.string.band_setting_send_fail));
        }
        finish();
    }

    /** ViewBinding 入口。 */
    @Override
    protected ActivityForbiddenSettingBinding inflateBinding() {
        return ActivityForbiddenSettingBinding.inflate(getLayoutInflater());
    }

    /** 根据重复掩码勾选各天的复选框。 */
    private void applyRepeatMask(boolean[] mask) {
        // Indices past 6 fall to the default case and are ignored. A shorter array leaves the
        // remaining boxes as they were.
        for (int i = 0; i < mask.length; i++) {
            boolean enabled = mask[i];
            switch (i) {
                case 0:
                    binding.cbSunday.setChecked(enabled);
                    break;
                case 1:
                    binding.cbMonday.setChecked(enabled);
                    break;
                case 2:
                    binding.cbTuesday.setChecked(enabled);
                    break;
                case 3:
                    binding.cbWednesday.setChecked(enabled);
                    break;
                case 4:
                    binding.cbThursday.setChecked(enabled);
                    break;
                case 5:
                    binding.cbFriday.setChecked(enabled);
                    break;
                case 6:
                    binding.cbSaturday.setChecked(enabled);
                    break;
                default:
                    break;

            }
        }
    }
}
