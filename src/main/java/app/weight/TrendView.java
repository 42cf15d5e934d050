/*
 * Callbacks for a trend screen: supply its fragments, show a score, draw averages against min and
 * max thresholds, and mark one point at a date.
 */
package app.weight;

import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.List;

public interface TrendView {
    void showFragments(List<Fragment> fragmentList);

    void showScore(float score);

    void showAverage(List<Float> averageValues, float thresholdMin, float thresholdMax);

    void showPoint(float point, Date date);

}
