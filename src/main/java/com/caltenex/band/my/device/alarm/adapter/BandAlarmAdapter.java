/*
 * Binds each Alarm row of the band alarm list. The time is shown in 12- or 24-hour form, following
 * BandTimeSystemProvider, and the repeat text is built by AlarmRepeatFormatter. Each row also gets
 * an on/off switch. Flipping the switch changes the Alarm object in place and converts it to a
 * CRPAlarmInfo. It is saved through the DAO proxy only when AlarmChecker accepts both its info and
 * its count; otherwise the alarm and the switch are reverted.
 */
package com.caltenex.band.my.device.alarm.adapter;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.BandAlarmDaoProxy;
import com.caltenex.band.squirrelhealth.R;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Calendar;
import java.util.Locale;

import band.AlarmChecker;

import alarm.AlarmInfoConverter;
import alarm.AlarmRepeatFormatter;

public class BandAlarmAdapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {
    private final BandAlarmDaoProxy alarmDaoProxy;

    public BandAlarmAdapter() {
        super(R.layout.item_band_alarm);
        alarmDaoProxy = new BandAlarmDaoProxy();
    }

    /**
     * Runs for every bound row, so anything it sets must be set again on each call, because row
     * views are reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, Alarm alarm) {
        int hour = alarm.getHour();

        // The calendar keeps the current date and only its hour and minute are overwritten, so
        // only those fields come from the alarm.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        String hourFormat;

        boolean is12HourTime = BandTimeSystemProvider.is12HourTime();
        if (is12HourTime) {
            String noon = calendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault());
            helper.setText(R.id.tv_time_noon, noon);
            hourFormat = mContext.getString(R.string.hour_minute_format);
        } else {
            // In BaseViewHolder, setGone with false hides the AM/PM label in 24-hour mode.
            helper.setGone(R.id.tv_time_noon, false);
            hourFormat = mContext.getString(R.string.hour_minute_format_24);
        }

        calendar.set(Calendar.MINUTE, alarm.getMinute());
        CharSequence time = DateFormat.format(hourFormat, calendar.getTime());
        helper.setText(R.id.tv_alarm_time, time);

        // getRepeat returns a nullable value, and null is treated as 0 before formatting.
        int alarmRepeat=0;
        if(alarm.getRepeat()!=null){
            alarmRepeat=alarm.getRepeat();
        }

        String repeatText = AlarmRepeatFormatter.format(mContext, alarmRepeat);
        // Only a non-empty repeat text is written to the view.
        if (!TextUtils.isEmpty(repeatText)) {
            helper.setText(R.id.tv_alarm_repeat, repeatText);
        }

        SwitchButton switchButton = helper.getView(R.id.sbtn_alarm);
        // setCheckedNoEvent sets the state without calling the listener, so binding a row never
        // triggers a save. The listener is replaced on each bind so that it captures this row's
        // alarm.
        switchButton.setCheckedNoEvent(alarm.getSwitchOn());
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveAlarmSwitch(isChecked, alarm, switchButton);
            }
        });
    }

    /**
     * The alarm is accepted only when both AlarmChecker tests pass.
     */
    private boolean isAlarmValid(CRPAlarmInfo alarm) {
        AlarmChecker alarmChecker = AlarmChecker.getInstance();
        return alarmChecker.isInfoValid(alarm) && alarmChecker.isCountValid(alarm);
    }

    /**
     * The alarm is changed before validation because the converted CRPAlarmInfo must reflect the
     * new switch state.
     */
    private void saveAlarmSwitch(boolean alarmSwitch, Alarm alarm, SwitchButton sbtnAlarm) {
        alarm.setSwitchOn(alarmSwitch);

        CRPAlarmInfo alarmInfo = AlarmInfoConverter.toAlarmInfo(alarm);
        if (isAlarmValid(alarmInfo)) {
            alarmDaoProxy.save(alarm);
        } else {
            // Revert the alarm and the switch when the alarm is rejected
            alarm.setSwitchOn(!alarmSwitch);
            // The switch is reverted without an event so that the revert does not call this method
            // again.
            sbtnAlarm.setCheckedNoEvent(!alarmSwitch);
        }
    }
}
