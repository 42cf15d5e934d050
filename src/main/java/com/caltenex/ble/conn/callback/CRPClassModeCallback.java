package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPClassModeInfo;

import java.util.List;

/**
 * 获取课程表模式回调
 * <p>
 * Get timetable mode callback。
 * <p>
 * 獲取課程表模式回調。
 */
public interface CRPClassModeCallback {

    /**
     * 课程表模式信息
     * <p>
     * Course schedule mode。
     * <p>
     * 課程表模式。
     *
     * @param list class mode information
     */
    void onClassMode(List<CRPClassModeInfo> list);
}
