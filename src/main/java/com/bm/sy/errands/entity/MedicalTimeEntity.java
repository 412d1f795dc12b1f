/*
 * Mutable holder for one bookable date, split into year, month-day and weekday strings. It keeps
 * separate availability and selection flags for the two half-day slots.
 */
package com.bm.sy.errands.entity;

//陪诊可选日期，上午/下午两个时段
public class MedicalTimeEntity {
    private String year;//年
    private String day;//月-日
    private String week;//星期
    private boolean morning;//上午可选
    private boolean afternoon;//下午可选
    /**
     * Selection flags are independent of availability. This class does not stop firstCheck being
     * true while morning is false, so the caller must keep the two consistent.
     */
    private boolean firstCheck;//上午已选
    private boolean secCheck;//下午已选

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isMorning() {
        return morning;
    }

    public void setMorning(boolean morning) {
        this.morning = morning;
    }

    public boolean isAfternoon() {
        return afternoon;
    }

    public void setAfternoon(boolean afternoon) {
        this.afternoon = afternoon;
    }

    public boolean isFirstCheck() {
        return firstCheck;
    }

    public void setFirstCheck(boolean firstCheck) {
        this.firstCheck = firstCheck;
    }

    public boolean isSecCheck() {
        return secCheck;
    }

    public void setSecCheck(boolean secCheck) {
        this.secCheck = secCheck;
    }
}
