package com.caltenex.band.my.device.forbidden.adapter;

import android.text.format.DateFormat;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.squirrelhealth.R;
import com.caltenex.ble.conn.bean.CRPClassModeInfo;
import com.kyleduo.switchbutton.SwitchButton;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ble.DeviceManager;

import bitutil.BitmaskUtils;

import model.ForbiddenTimeRepository;
import entity.ForbiddenTimeSetting;

import converter.ForbiddenTimeModeConverter;

/**
 * 禁扰时间段适配器
 */
public class ForbiddenTimeAdapter extends BaseQuickAdapter<ForbiddenTimeSetting, BaseViewHolder> {

    private final ForbiddenTimeRepository repository = new ForbiddenTimeRepository();

    public ForbiddenTimeAdapter() {
        super(R.layout.customized_item_forbidden_time);
    }

    private void onCheckedChanged(ForbiddenTimeSetting setting, SwitchButton sb, CompoundButton buttonView, boolean isChecked) {
        applyForbiddenTimeChange(isChecked, setting, sb);
    }

    /**
     * Pushes the whole cached list to the device, not just this entry, and saves only if the
     * device accepts it. The enabled flag changes in memory first and goes back when no device is
     * connected or the device refuses the list.
     */
    private void applyForbiddenTimeChange(boolean checked, ForbiddenTimeSetting item, SwitchButton sb) {
        item.setEnable(checked);
        List<ForbiddenTimeSetting> caches = repository.getAll();
        if (CollectionUtils.isNotEmpty(caches)) {
            for (int i = 0, size = caches.size(); i < size; i++) {
                // Entries match by id, so the list sent carries this item's new state in place of
                // the stored one.
                if (caches.get(i).getId().equals(item.getId())) {
                    caches.set(i, item);
                }
            }

            List<CRPClassModeInfo> classModeInfoList = new ArrayList<>();
            for (ForbiddenTimeSetting time : caches) {
                classModeInfoList.add(ForbiddenTimeModeConverter.toModeInfo(time));
            }
            // While disconnected nothing is sent or saved.
            boolean isOk = DeviceManager.getInstance().isConnected()
                    && DeviceManager.getInstance().setForbiddenTimeList(classModeInfoList);
            if (isOk) {
                repository.save(item);
            } else {
                // Flips the switch and the item back without firing the listener, so the revert
                // does not re-enter this method and send again.
                item.setEnable(!checked);
                sb.setCheckedNoEvent(!checked);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ForbiddenTimeSetting item) {
        int startHour = item.getStartHour();
        int startMinute = item.getStartMinute();
        int endHour = item.getEndHour();
        int endMinute = item.getEndMinute();
        String format = mContext.getString(R.string.hour_minute_format_24);
        // Only hour and minute are set. The date and seconds come from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        Date startDate = calendar.getTime();
        String startTime = DateFormat.format(format, startDate).toString();
        Calendar calendarEndTime = Calendar.getInstance();
        calendarEndTime.set(Calendar.HOUR_OF_DAY, endHour);
        calendarEndTime.set(Calendar.MINUTE, endMinute);
        Date endDate = calendarEndTime.getTime();
        String endTime = DateFormat.format(format, endDate).toString();
        helper.setText(R.id.tv_forbidden_time, startTime + "-" + endTime);

        // A missing repeat value counts as 0, the same as no bits set.
        int repeat = item.getRepeatDays() == null ? 0 : item.getRepeatDays();
        String weekDays = BitmaskUtils.getRepeatDescription(mContext, repeat);
        // Without a description the text is cleared, so a reused row shows no other item's days.
        if (CollectionUtils.hasText(weekDays)) {
            helper.setText(R.id.tv_forbidden_time_repeat, weekDays);
        } else {
            helper.setText(R.id.tv_forbidden_time_repeat, "");
        }

        SwitchButton sb = helper.getView(R.id.sbtn_forbidden);
        // Setting the state without an event, before the new listener is attached, keeps a reused
        // row's old listener from firing for this item.
        sb.setCheckedNoEvent(item.isEnable());
        sb.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(item, sb, buttonView, isChecked));
    }
}
