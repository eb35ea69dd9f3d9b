/*
 * Date helpers: one parses a timestamp string in the yyyy-MM-dd HH:mm:ss pattern, the other
 * formats a millisecond span as hours, minutes and seconds.
 */
package com.sydetro.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date getLongDate(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // A string that does not match the pattern becomes an unchecked exception whose
            // message is the input itself.
            throw new IllegalArgumentException(date, e);
        }
    }

    /**
     * A span of milliseconds as hours, minutes and seconds, e.g. 3723000 gives "01:02:03".
     */
    public static String longToString(long millis) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // Formatting in GMT keeps the local zone offset out of the span; spans of a day or more
        // wrap, e.g. 90000000 (25 hours) gives 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }
}
