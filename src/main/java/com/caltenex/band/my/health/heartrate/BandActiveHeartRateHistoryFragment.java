/*
 * History list of every stored active heart rate record, built on the shared list history base.
 * The adapter is filled from the database proxy when it is created. Tapping a row opens the
 * statistics page for that record's id.
 */
package com.caltenex.band.my.health.heartrate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.health.base.BaseListHistoryFragment;
import com.caltenex.band.my.health.heartrate.adapter.ActiveHeartRateHistoryAdapter;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;

import java.util.List;

public class BandActiveHeartRateHistoryFragment extends BaseListHistoryFragment {

    public static BaseListHistoryFragment newInstance() {
        return new BandActiveHeartRateHistoryFragment();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // All records are loaded at adapter creation, so rows added later appear only when a new
        // adapter is made.
        List<ActiveHeartRate> all = new ActiveHeartRateDaoProxy().getAll();
        return new ActiveHeartRateHistoryAdapter(getContext(), all);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, int position) {
        // The cast holds because the adapter's data comes from ActiveHeartRate records; position
        // indexes its current list.
        ActiveHeartRate activeHeartRate = (ActiveHeartRate) adapter.getData().get(position);
        showFragment(BandActiveHeartRateStatisticsFragment.newInstance(activeHeartRate.getId()));
    }
}
