package com.drarovia.slurlscheme.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getCurrentTime() {
        // The device's default time zone is used. The fixed locale keeps the formatting the same
        // whatever language the device is set to.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A new ID: the time to the millisecond and four random digits.
     */
    public static String createID() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + RandomUtil.getRandomNum(1000, 9999);
    }
}
