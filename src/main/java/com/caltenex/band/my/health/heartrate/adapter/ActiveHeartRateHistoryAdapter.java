/*
 * Binds each ActiveHeartRate in the list to one item_active_heart_rate_history row, showing its
 * start time and average rate.
 */
package com.caltenex.band.my.health.heartrate.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.squirrelhealth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import util.DateUtils;

/**
 * One row per heart-rate record: when it was taken and its average.
 */
public class ActiveHeartRateHistoryAdapter extends BaseQuickAdapter<ActiveHeartRate, BaseViewHolder> {

    /**
     * Kept to format the average-rate string, which needs resources that convert cannot reach
     * otherwise.
     */
    private final Context context;

    public ActiveHeartRateHistoryAdapter(Context context, List<ActiveHeartRate> data) {
        super(R.layout.item_active_heart_rate_history, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActiveHeartRate item) {
        // Uses the same date pattern as BandActiveHeartRateStatisticsFragment, so a row and its
        // detail show the same time.
        helper.setText(R.id.tv_heart_rate_date, DateUtils.format(item.getDate().getTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_heart_rate_value, context.getString(R.string.health_average_heart_rate, item.getAverageHeartRate()));
    }
}
