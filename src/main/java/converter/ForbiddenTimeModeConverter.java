/*
 * Copies the enable flag and the start and end hours and minutes into a CRPClassModeInfo. The id,
 * repeatDays and forbiddenTimeId are not carried over, and a null setting throws.
 */
package converter;

import com.caltenex.ble.conn.bean.CRPClassModeInfo;

import entity.ForbiddenTimeSetting;

/**
 * Turns a stored do-not-disturb period into the watch's class-mode period.
 */
public class ForbiddenTimeModeConverter {

    public static CRPClassModeInfo toModeInfo(ForbiddenTimeSetting setting) {
        return new CRPClassModeInfo(setting.isEnable(), setting.getStartHour(), setting.getStartMinute(),
                setting.getEndHour(), setting.getEndMinute());
    }
}
