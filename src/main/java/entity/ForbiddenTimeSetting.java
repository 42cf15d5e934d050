/*
 * A plain bean whose fields can all be changed through setters. The all-fields constructor sets
 * every field in the order id, enable, start, end, repeatDays, forbiddenTimeId, and
 * ForbiddenTimeRepository stores the bean and reloads it.
 */
package entity;

/**
 * One do-not-disturb time period, stored in FORBIDDEN_TIME_ENTITY by ForbiddenTimeEntityDao.
 * repeatDays is a weekday bitmask and may be null.
 */
public class ForbiddenTimeSetting {

    /**
     * The database key. It stays null until ForbiddenTimeRepository.save inserts the period and
     * writes the new key back; findById looks periods up by this key.
     */
    private Long id;
    private boolean enable;
    /**
     * Start and end are stored as given, with no range check. An end earlier than the start, such
     * as 22:00 to 07:00, is kept as it is.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * An Integer rather than an int, so a missing value stays null. Callers must check for null
     * before unboxing it.
     */
    private Integer repeatDays;
    /**
     * Kept apart from id. ForbiddenTimeModeConverter does not pass it to the watch.
     */
    private int forbiddenTimeId;

    public ForbiddenTimeSetting(Long id, boolean enable, int startHour, int startMinute,
            int endHour, int endMinute, Integer repeatDays, int forbiddenTimeId) {
        this.id = id;
        this.enable = enable;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.repeatDays = repeatDays;
        this.forbiddenTimeId = forbiddenTimeId;
    }

    /**
     * Leaves id and repeatDays null, the numbers at zero and enable false. The setters must fill
     * the fields before the period is saved.
     */
    public ForbiddenTimeSetting() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return this.startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return this.startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return this.endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public Integer getRepeatDays() {
        return this.repeatDays;
    }

    public void setRepeatDays(Integer repeatDays) {
        this.repeatDays = repeatDays;
    }

    public int getForbiddenTimeId() {
        return this.forbiddenTimeId;
    }

    public void setForbiddenTimeId(int forbiddenTimeId) {
        this.forbiddenTimeId = forbiddenTimeId;
    }
}
