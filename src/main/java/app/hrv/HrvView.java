/*
 * Callbacks for a heart-rate-variability screen: show one reading, a loading state, and a weekly
 * chart with an index and matching dates.
 */
package app.hrv;

import com.caltenex.band.my.model.db.Hrv;

import java.util.Date;
import java.util.List;

public interface HrvView {
    void showHrv(Hrv hrv);

    void showLoading();

    void showHrvChart(int index, List<Float> weekHrvs, Date[] dates);
}
