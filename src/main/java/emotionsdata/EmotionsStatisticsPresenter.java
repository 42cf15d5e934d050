/*
 * attach must run before loadData; otherwise loadData fails on a null view. loadData takes the
 * calendar-day range of the date from StatisticsConfig, checks through EmotionsHistoryDataProvider
 * whether emotions are stored in it, and hands the view either all three pages or none. The query
 * runs on the calling thread.
 */
package emotionsdata;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.health.emotions.fragment.BaseEmotionsStatisticsFragment;
import com.caltenex.band.my.health.emotions.fragment.EmotionsDayStatisticsFragment;
import com.caltenex.band.my.health.emotions.fragment.EmotionsMonthStatisticsFragment;
import com.caltenex.band.my.health.emotions.fragment.EmotionsWeekStatisticsFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import emotionsview.EmotionsStatisticsView;

/**
 * Loads the emotions of a date and gives the statistics page its day, week and month pages.
 */
public class EmotionsStatisticsPresenter {

    private EmotionsStatisticsView view;

    public void attach(EmotionsStatisticsView view) {
        this.view = view;
    }

    /**
     * A null date means today. The pages are given only when emotions are stored for that day;
     * otherwise the view gets an empty list.
     */
    public void loadData(Date date) {
        Date day = date == null ? new Date() : date;
        // Only the day range decides. The week and month pages are hidden along with the day page
        // even when other days of that week or month hold data.
        StatisticsConfig dayConfig = new StatisticsConfig(StatisticsConfig.DAY);
        List<Fragment> fragments = new ArrayList<>();
        if (!new EmotionsHistoryDataProvider().getEmotions(dayConfig.getStartTime(day), dayConfig.getEndTime(day)).isEmpty()) {
            // The pages go in the order day, week, month, and each one is set up with the same
            // day.
            fragments.add(BaseEmotionsStatisticsFragment.withDate(new EmotionsDayStatisticsFragment(), day));
            fragments.add(BaseEmotionsStatisticsFragment.withDate(new EmotionsWeekStatisticsFragment(), day));
            fragments.add(BaseEmotionsStatisticsFragment.withDate(new EmotionsMonthStatisticsFragment(), day));
        }
        view.setFragments(fragments);
    }
}
