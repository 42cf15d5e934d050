/*
 * onViewBound gets the data provider and colours from the subclass, wires the arrows to move one
 * month back or forward, and opens at the month of the intent's date. showMonth rebuilds the whole
 * grid each time: a weekday header, then 44dp rows of seven equal cells, with days that have data
 * drawn as filled circles. The month Calendar is the state shared by the arrows and the day
 * clicks.
 */
package com.caltenex.band.my.health.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.caltenex.band.my.databinding.ActivityCalendarHistoryBinding;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import calendarhistory.HistoryDataProvider;
import emotionsdata.StatisticsConfig;
import util.DateUtils;
import util.DensityUtils;

/**
 * A month calendar of one kind of health data. Days that hold data (from the subclass's
 * HistoryDataProvider) are marked; picking a day calls openStatistics with its start.
 */
public abstract class BaseCalendarHistoryActivity extends BaseVBActivity<ActivityCalendarHistoryBinding> {

    private static final String EXTRA_DATE = "history_date";

    /** The first millisecond of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private HistoryDataProvider dataProvider;

    /** Opens the calendar at the month of date (today's month when date is null). */
    public static Intent createIntent(Context context, Class<? extends BaseCalendarHistoryActivity> activityClass, Date date) {
        Intent intent = new Intent(context, activityClass);
        // Date is Serializable, so it travels as an extra and onViewBound reads it back with
        // getSerializableExtra; a null date is stored as null.
        intent.putExtra(EXTRA_DATE, date);
        return intent;
    }

    protected abstract HistoryDataProvider createDataProvider();

    @ColorRes
    protected abstract int getBackgroundColorRes();

    @ColorInt
    protected abstract int getNavAssistColor();

    @ColorInt
    protected abstract int getNavTitleColor();

    protected abstract void openStatistics(Date date);

    @Override
    protected ActivityCalendarHistoryBinding inflateBinding() {
        return ActivityCalendarHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        // Created first because showMonth, called at the end of this method, queries it.
        dataProvider = createDataProvider();
        binding.getRoot().setBackgroundResource(getBackgroundColorRes());
        binding.tvMonth.setTextColor(getNavTitleColor());
        binding.tvPreviousMonth.setTextColor(getNavAssistColor());
        binding.tvNextMonth.setTextColor(getNavAssistColor());
        binding.tvPreviousMonth.setOnClickListener(v -> showMonth(-1));
        binding.tvNextMonth.setOnClickListener(v -> showMonth(1));

        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);
        // The start of the month puts the calendar on day 1, which the count of leading blank
        // cells in showMonth depends on.
        month.setTimeInMillis(new StatisticsConfig(StatisticsConfig.MONTH).getStartTime(date == null ? new Date() : date));
        showMonth(0);
    }

    /** Moves the calendar by offset months and draws that month's days. */
    private void showMonth(int offset) {
        month.add(Calendar.MONTH, offset);
        binding.tvMonth.setText(DateUtils.format(month.getTimeInMillis(), getString(R.string.health_month_format)));
        // Data is requested from this month's start to the next month's start, using a clone so
        // month itself does not move.
        Calendar end = (Calendar) month.clone();
        end.add(Calendar.MONTH, 1);
        Set<Integer> daysWithData = new HashSet<>();
        Calendar day = Calendar.getInstance();
        for (Date date : dataProvider.getHistoryDates(month.getTimeInMillis(), end.getTimeInMillis())) {
            day.setTime(date);
            // Only day numbers are kept, so several records on one day mark that day once.
            daysWithData.add(day.get(Calendar.DAY_OF_MONTH));
        }

        binding.llDays.removeAllViews();
        LinearLayout row = addRow();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // Short weekday names are indexed 1 to 7 from Sunday, so the header is rotated to
            // start on the locale's first day: with Monday first (2), i from 0 to 6 picks indices
            // 2 through 7 and then 1.
            addCell(row, weekdays[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
        }
        // Blank cells before day 1: with Monday first and the 1st on a Wednesday (4), (4 - 2 + 7)
        // % 7 = 2.
        int leading = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds the cell count up to whole weeks: 2 leading cells plus 31 days give (2 + 31 + 6)
        // / 7 * 7 = 35 cells, which is five rows.
        for (int cell = 0; cell < (leading + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = addRow();
            }
            // Cells before day 1 and after the last day become blank padding with no click
            // listener.
            int dayOfMonth = cell - leading + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                addCell(row, "");
                continue;
            }
            TextView dayView = addCell(row, String.valueOf(dayOfMonth));
            if (daysWithData.contains(dayOfMonth)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(getNavAssistColor());
                dayView.setBackground(mark);
                dayView.setTextColor(Color.WHITE);
                dayView.setActivated(true);
            }
            // Every real day is clickable, with or without data; month is cloned at click time,
            // and that is always the month on screen because every move redraws the grid.
            dayView.setOnClickListener(v -> {
                Calendar picked = (Calendar) month.clone();
                picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                openStatistics(picked.getTime());
            });
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(this);
        // Each row is full width and 44dp tall, converted to pixels for this screen.
        binding.llDays.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 44));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(this);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(getNavTitleColor());
        // Zero width with weight 1 splits the row into seven equal columns.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return cell;
    }
}
