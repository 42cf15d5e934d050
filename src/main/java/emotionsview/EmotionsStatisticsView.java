/*
 * Gets either no page or the day, week and month pages, in that order.
 */
package emotionsview;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The emotions statistics page as its presenter sees it.
 */
public interface EmotionsStatisticsView {

    void setFragments(List<Fragment> fragments);
}
