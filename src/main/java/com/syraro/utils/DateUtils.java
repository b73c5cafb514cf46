package com.syraro.utils;

import java.util.Date;

public class DateUtils {

    /**
     * @return the milliseconds from the given date to now
     */
    public static long calculateTimeByDate(Date date) {
        return System.currentTimeMillis() - date.getTime();
    }
}
