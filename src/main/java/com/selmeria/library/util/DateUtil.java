package com.selmeria.library.util;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 日期工具包
 *
 */
public class DateUtil {

    /**
     * 格式化当前时间为指定的格式
     *
     * @param pattern 格式
     * @return 当前时间
     */
    public static String formatCurrentTime(String pattern) {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The current time is always formatted in GMT+08, whatever the device zone is; the other
        // methods here use the device default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return sdf.format(d);
    }

    /**
     * 获取当前日期
     *
     * @return 年月日
     */
    public static String getCurrentDate() {
        return formatCurrentTime("yyyy-MM-dd");
    }


    /**
     * 格式化时间戳为指定的格式
     *
     * @param timestamp 时间戳
     * @param pattern   格式
     * @return 当前时间
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        // A null or empty value, or the strings "null" and "0", all give "". Any other non-numeric
        // text makes Long.valueOf throw.
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null") || timestamp.equals("0")) {
            return "";
        }

        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The value is read as epoch milliseconds, e.g. "1000" is one second after the epoch.
        return sdf.format(new Date(Long.valueOf(timestamp)));
    }

    /**
     * 把指定的时间转换为毫秒数，用于计算时间差用
     *
     * @param data    时间字符串
     * @param pattern 时间字符串的格式
     * @return 毫秒数，-1表示失败
     */
    public static Long parseToMillis(String data, String pattern) {
        try {
            java.util.Date dt = new SimpleDateFormat(pattern).parse(data);
            return dt.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure gives -1, including unparseable text or a bad pattern.
        return -1L;
    }

    public static String formatMillis(Long createTime, String pattern) {
        // createTime is unboxed here, so it must not be null.
        if (createTime == 0) {
            return "";
        }

        String format = pattern;
        if (pattern == null || pattern.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(createTime));
    }

    /**
     * 时间格式化
     *
     * @param date Date
     * @param type String
     * @return String
     */
    public static String formatDate(java.util.Date date, String type) {
        if (date != null) {
            SimpleDateFormat timestampFormat = new SimpleDateFormat(type);
            return timestampFormat.format(date);
        }
        // A null date gives null, not "" as the other formatters return.
        return null;
    }

    /**
     * The date text re-written from one pattern to another, e.g. "20240105" from "yyyyMMdd" to
     * "yyyy-MM-dd" gives "2024-01-05". Text that does not parse comes back unchanged.
     */
    public static String convertFormat(String fromPattern, String toPattern, String date) {
        try {
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
        } catch (Exception e) {
            return date;
        }
    }
}
