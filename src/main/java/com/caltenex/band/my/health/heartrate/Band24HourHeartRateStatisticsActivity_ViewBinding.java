/*
 * Butter Knife binding for the heart rate statistics screen. The constructor finds ten views by id
 * under the given root and assigns them to the activity's fields, throwing if any id is missing or
 * has the wrong type. unbind clears those fields again. The target reference marks the binding as
 * live, so binding must come before unbind, and unbind may run only once.
 */
package com.caltenex.band.my.health.heartrate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.my.health.widgets.HeartRateRangeAnalysisView;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.widgets.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class Band24HourHeartRateStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings were already
     * cleared.
     */
    private Band24HourHeartRateStatisticsActivity target;

    @UiThread
    public Band24HourHeartRateStatisticsActivity_ViewBinding(Band24HourHeartRateStatisticsActivity target, View source) {
        this.target = target;
        // The quoted field description only appears in the exception message when a view is
        // missing or of another type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tlHrStatisticsTab = Utils.findRequiredViewAsType(source, R.id.tl_hr_statistics_tab, "field 'tlHrStatisticsTab'", TabLayout.class);
        target.vpHrStatisticsContent = Utils.findRequiredViewAsType(source, R.id.vp_hr_statistics_content, "field 'vpHrStatisticsContent'", NoScrollViewPager.class);
        target.tvTotalMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_total_measure_time, "field 'tvTotalMeasureTime'", TextView.class);
        target.heartRateRangeAnalysis = Utils.findRequiredViewAsType(source, R.id.heart_rate_range_analysis, "field 'heartRateRangeAnalysis'", HeartRateRangeAnalysisView.class);
        target.tvFindHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_find_heart_rate, "field 'tvFindHeartRate'", TextView.class);
        target.tvRestingDescription = Utils.findRequiredViewAsType(source, R.id.tv_resting_description, "field 'tvRestingDescription'", TextView.class);
        target.tvActiveDescription = Utils.findRequiredViewAsType(source, R.id.tv_active_description, "field 'tvActiveDescription'", TextView.class);
        target.heartRateDescription = Utils.findRequiredViewAsType(source, R.id.heart_rate_description, "field 'heartRateDescription'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Band24HourHeartRateStatisticsActivity target = this.target;
        // A second unbind fails loudly instead of quietly clearing fields on an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every bound field drops the activity's references to its views, so they can be
        // collected even while the activity object survives.
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.tlHrStatisticsTab = null;
        target.vpHrStatisticsContent = null;
        target.tvTotalMeasureTime = null;
        target.heartRateRangeAnalysis = null;
        target.tvFindHeartRate = null;
        target.tvRestingDescription = null;
        target.tvActiveDescription = null;
        target.heartRateDescription = null;
    }
}
