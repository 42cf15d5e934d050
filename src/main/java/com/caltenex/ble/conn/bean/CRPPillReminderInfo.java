/*
 * Holds one pill reminder: an id, a date offset, a name, a repeat int and a list of
 * ReminderTimeBean, each pairing a time int with a pill count; all values are fixed by the
 * constructors. The reminder list is kept by reference, so edits to it after construction show
 * through the getter.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 吃药提醒 A pill reminder.
 */
public class CRPPillReminderInfo {

    private final int id;
    private final int dateOffset;
    private final String name;
    private final int repeat;
    private final List<ReminderTimeBean> reminderTimeList;

    public CRPPillReminderInfo(int id, int dateOffset, String name, int repeat, List<ReminderTimeBean> reminderTimeList) {
        this.id = id;
        this.dateOffset = dateOffset;
        this.name = name;
        this.repeat = repeat;
        this.reminderTimeList = reminderTimeList;
    }

    public int getId() {
        return id;
    }

    public int getDateOffset() {
        return dateOffset;
    }

    public String getName() {
        return name;
    }

    public int getRepeat() {
        return repeat;
    }

    public List<ReminderTimeBean> getReminderTimeList() {
        return reminderTimeList;
    }

    /**
     * 提醒时间 Minute of the day and pill count.
     */
    public static class ReminderTimeBean {

        /**
         * Stored as a single int; nothing here splits it into hour and minute or checks its range.
         */
        private final int time;
        private final int count;

        public ReminderTimeBean(int time, int count) {
            this.time = time;
            this.count = count;
        }

        public int getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }
    }
}
