/*
 * Two callbacks: one gets the full list together with whether an add control is shown, the other
 * gets a delete outcome keyed by list position.
 */
package contract;

import java.util.List;

import entity.ForbiddenTimeSetting;

/**
 * The do-not-disturb period list, as ForbiddenTimePresenter drives it.
 */
public interface ForbiddenTimeView {

    void showForbiddenTimes(List<ForbiddenTimeSetting> settingList, boolean showAdd);

    void onDeleteResult(int position, boolean success);
}
