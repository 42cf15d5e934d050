/*
 * Day emotions statistics page: it uses the day period config and, unlike the week and month
 * pages, refreshes its value after a handle release.
 */
package com.caltenex.band.my.health.emotions.fragment;

import emotionsdata.StatisticsConfig;

/** 日维度情绪统计 Fragment。 */
public class EmotionsDayStatisticsFragment extends BaseEmotionsStatisticsFragment {

    @Override
    protected boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    protected StatisticsConfig createStatisticsConfig() {
        return new StatisticsConfig(StatisticsConfig.DAY);
    }
}
