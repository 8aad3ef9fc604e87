package ralleMex.MoMingMoKuai.ZaQiZaBa;

import teldaVex.Java.JiBen.DateCalendar;

public class TimeUtils {
    /**
     * Get the year from time.
     *
     * @param time Get the current year with value -1.
     */
    public static int getYear(long time) {
        DateCalendar calendar = new DateCalendar();
        // -1 is a sentinel for "now", so the exact epoch offset -1 ms cannot be queried.
        if (time == -1) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTimeInMillis(time);
        }
        // Field numbers 1, 2 and 5 are passed to DateCalendar.getFieldValue unchanged; what each
        // returns is defined there.
        return calendar.getFieldValue(1);
    }

    /**
     * Get the month from time.
     *
     * @param time Get the current month with value -1;
     */
    public static int getMonth(long time) {
        DateCalendar calendar = new DateCalendar();
        if (time == -1) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTimeInMillis(time);
        }
        return calendar.getFieldValue(2);
    }

    /**
     * Get the day of month from time.
     *
     * @param time Get the current day with value -1;
     */
    public static int getDayOfMonth(long time) {
        DateCalendar calendar = new DateCalendar();
        if (time == -1) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTimeInMillis(time);
        }
        return calendar.getFieldValue(5);
    }

    /**
     * Get the current timestamp. The precision can be millisecond or second according to the parameter.
     *
     * @param isMilliSecond Indicates whether the result timestamp precision is millisecond or second.
     */
    public static long getCurrentTime(boolean isMilliSecond) {
        if (isMilliSecond) {
            return System.currentTimeMillis();
        } else {
            // Integer division truncates, e.g. 1699999999999 ms gives 1699999999 s.
            return System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Get the string about the current timestamp.
     */
    public static String getCurrentTimeString(boolean isMilliSecond) {
        return String.valueOf(getCurrentTime(isMilliSecond));
    }
}
