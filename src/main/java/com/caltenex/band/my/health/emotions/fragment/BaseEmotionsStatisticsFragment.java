/*
 * Shared base for the day, week and month emotions statistics pages; a subclass supplies the
 * period config and decides whether to auto-refresh. loadData reads the selected date from the
 * fragment arguments and fetches emotions records between the config's start and end times. It
 * shows their rounded mean mood as text. When the subclass allows it, a drag handle release
 * repaints that stored value 3 seconds later, and the pending timer is disposed together with the
 * view.
 */
package com.caltenex.band.my.health.emotions.fragment;

import android.os.Bundle;

import com.caltenex.band.my.databinding.FragmentBaseEmotionsStatisticsBinding;
import com.caltenex.band.my.health.widgets.HandleView;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.caltenex.band.my.health.emotions.model.EmotionsEntity;

import emotionsdata.EmotionsHistoryDataProvider;
import emotionsdata.StatisticsConfig;

/**
 * 情绪统计基类 Fragment。
 *
 * - 展示日/周/月的情绪统计值（文本）；
 * - 支持 HandleView 拖拽并在抬起后延迟刷新（定时 3 秒）。
 */
public abstract class BaseEmotionsStatisticsFragment extends BaseVBFragment<FragmentBaseEmotionsStatisticsBinding> {

    /**
     * Same key the statistics activity uses for its intent extra; withDate writes it and loadData
     * reads it.
     */
    private static final String EXTRA_SELECTED_DATE = "statistics_date";

    /** 统计配置（日/周/月）。 */
    private StatisticsConfig statisticsConfig = createStatisticsConfig();
    /** 当前展示的统计值。 */
    private int statisticsValue;
    /** 抬起后定时刷新的 Disposable。 */
    private Disposable timerDisposable;

    /**
     * Replaces any earlier arguments with a bundle holding only the date, then returns the same
     * instance so a subclass can be built and dated in one expression.
     */
    public static BaseEmotionsStatisticsFragment withDate(BaseEmotionsStatisticsFragment fragment, Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_SELECTED_DATE, date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentBaseEmotionsStatisticsBinding inflateBinding() {
        return FragmentBaseEmotionsStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        initHandleView();
    }

    private void initHandleView() {
        // 设置拖拽指示：手柄与分割线资源
        binding.handleView.setHandleView(R.drawable.handle_step);
        binding.handleView.setHandleLine(R.drawable.line_handle_step);
        // 拖拽回调：移动时更新手柄位置；松手时启动延时刷新
        binding.handleView.setOnHandleDrawChangeListener(new HandleView.OnHandleDrawChangeListener() {
            @Override
            public void onHandlePressed() {
            }

            @Override
            public void onHandleMoved(int dx, int ts) {
                binding.handleView.moveHandle(dx, ts);
            }

            @Override
            public void onHandleReleased() {
                scheduleRefresh();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // 统计值：所选日期所在的日/周/月里每天情绪均值的平均
        Date date = (Date) requireArguments().getSerializable(EXTRA_SELECTED_DATE);
        List<EmotionsEntity> emotions = new EmotionsHistoryDataProvider().getEmotions(
                statisticsConfig.getStartTime(date), statisticsConfig.getEndTime(date));
        float sum = 0;
        for (EmotionsEntity entity : emotions) {
            sum += entity.getMoodAverage();
        }
        // An empty range shows 0 and avoids dividing by zero; otherwise moods of 3.0, 4.0 and 4.0
        // sum to 11, average about 3.67 and round to 4.
        statisticsValue = emotions.isEmpty() ? 0 : Math.round(sum / emotions.size());
        // The tick argument is ignored; taking a Long lets the timer subscriber reuse this same
        // method.
        refreshValueText(0L);
    }

    /**
     * 子类定义统计配置（日/周/月）。
     */
    protected abstract StatisticsConfig createStatisticsConfig();

    /**
     * Each release starts a fresh 3-second timer in place of a pending one, so several quick
     * releases give one refresh, 3 seconds after the last. onDestroyView disposes it.
     */
    private void scheduleRefresh() {
        // 如果不需要自动刷新，直接返回，不启动任何定时器
        if (!shouldAutoRefresh()) {
            return;
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // 延迟 3 秒后刷新一次文本
        timerDisposable = Observable
                .timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshValueText);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops a pending 3-second timer from firing after this view is
        // destroyed.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * 子类决定是否在松手后自动延迟刷新。
     */
    protected abstract boolean shouldAutoRefresh();

    private void refreshValueText(Long tick) {
        // 将统计值写入文本
        binding.tvStatisticsValue.setText(String.valueOf(statisticsValue));
    }
}
