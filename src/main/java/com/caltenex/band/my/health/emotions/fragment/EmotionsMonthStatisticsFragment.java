/*
 * Month emotions statistics page: it uses the month period config and never schedules the delayed
 * refresh after a handle release.
 */
package com.caltenex.band.my.health.emotions.fragment;

import emotionsdata.StatisticsConfig;

/** 月维度情绪统计 Fragment。 */
public class EmotionsMonthStatisticsFragment extends BaseEmotionsStatisticsFragment {

    @Override
    protected boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    protected StatisticsConfig createStatisticsConfig() {
        return new StatisticsConfig(StatisticsConfig.MONTH);
    }
}
