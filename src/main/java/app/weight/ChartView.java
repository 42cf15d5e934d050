/*
 * Callbacks for drawing a value chart with max and min thresholds and an above-average flag, and
 * for showing an average with its unit.
 */
package app.weight;

import java.util.List;

public interface ChartView {
    void showChart(List<Float> valueList, float thresholdMax, float thresholdMin, boolean isMoreThanAverage);

    void showValue(float average, String unit);
}
