/*
 * A single callback that carries the period that was sent and whether saving it worked.
 */
package contract;

import entity.ForbiddenTimeSetting;

/**
 * The do-not-disturb period editor, told whether the watch took the period.
 */
public interface ForbiddenSettingView {

    void onSaveResult(ForbiddenTimeSetting setting, boolean success);
}
