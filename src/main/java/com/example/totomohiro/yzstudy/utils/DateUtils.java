package com.example.totomohiro.yzstudy.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations for display and requests. Times are in milliseconds.
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Whole hours and the minutes left, as "hours,minutes", e.g. 5400000 gives "1,30".
     */
    public static String MillisecondForHour(long millisecond) {
        long minutes = millisecond / MINUTE;
        return minutes / 60 + "," + minutes % 60;
    }

    /**
     * Whole hours and the minutes left, e.g. 5400000 gives "1小时30分钟".
     */
    public static String MillisecondForHour2(long millisecond) {
        long minutes = millisecond / MINUTE;
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * A picked date as "yyyy-MM-dd".
     */
    public static String dateToStr(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * Whole minutes, e.g. 150000 gives "2".
     */
    public static String generateTime(long millisecond) {
        return String.valueOf(millisecond / MINUTE);
    }

    /**
     * Whole minutes, e.g. 150000 gives 2.
     */
    public static int generateTime1(long millisecond) {
        return (int) (millisecond / MINUTE);
    }

    /**
     * Whole hours, e.g. 5400000 gives "1".
     */
    public static String generateTime2(long millisecond) {
        return String.valueOf(millisecond / HOUR);
    }

    /**
     * "MM-dd HH:mm", for start times.
     */
    public static String getMillisecondDate(long millisecond) {
        return format("MM-dd HH:mm", new Date(millisecond));
    }

    /**
     * "yyyy-MM-dd", the same form as getPastDate.
     */
    public static String getMillisecondDate2(long millisecond) {
        return format("yyyy-MM-dd", new Date(millisecond));
    }

    /**
     * "MM-dd", the same form as the labels of getLastDayLabels.
     */
    public static String getMillisecondDate3(long millisecond) {
        return format("MM-dd", new Date(millisecond));
    }

    /**
     * "yyyy-MM", for dates picked by year and month.
     */
    public static String getMillisecondDate4(long millisecond) {
        return format("yyyy-MM", new Date(millisecond));
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String getMillisecondDate5(long millisecond) {
        return format("yyyy-MM-dd HH:mm", new Date(millisecond));
    }

    /**
     * The date past days before today as "yyyy-MM-dd"; 0 is today.
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * The last days days up to today as "MM-dd" labels, oldest first.
     */
    public static ArrayList<String> getLastDayLabels(int days) {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -(days - 1));
        for (int i = 0; i < days; i++) {
            list.add(format("MM-dd", calendar.getTime()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return list;
    }

    /**
     * The earliest date a date picker offers, 1900-01-01.
     */
    public static Calendar getStarTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, Calendar.JANUARY, 1);
        return calendar;
    }

    /**
     * The latest date a date picker offers, today.
     */
    public static Calendar getEndTime() {
        return Calendar.getInstance();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
