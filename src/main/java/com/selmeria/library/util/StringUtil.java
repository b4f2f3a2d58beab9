/*
 * Static string helpers for the UI. They cover blank checks, three-colour highlighting, reading an
 * asset file as text and number formatting in grouped, currency and two-decimal forms. They also
 * strip HTML tags and add spaces to phone numbers. The number formatters first run the input
 * through isBlank and then parse it with the default-locale NumberFormat.
 */
package com.selmeria.library.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class StringUtil {


    // 空字符串
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        try {
            if (str.length() == 0) {
                return true;
            } else if (str.isEmpty()) {
                return true;
            } else if (str.replace(" ", "").equalsIgnoreCase("null")) {
                return true;
            } else if ("".equals(str.replace(" ", ""))) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * 文本高亮显示，按两个位置分三段着色
     */
    public static SpannableStringBuilder highlightText(String text, int startColor, int middleColor, int endColor, int firstSplit, int secondSplit) {
        // Colors three ranges: [0, firstSplit), [firstSplit, secondSplit) and [secondSplit, end).
        // For example, "abcdef" with 2 and 4 gives "ab", "cd" and "ef". Text of length 0 or 1, or
        // an index past the end, gives an empty builder. firstSplit must not exceed secondSplit.
        if (!TextUtils.isEmpty(text) && text.length() != 1 && firstSplit <= text.length() && secondSplit <= text.length()) {
            // firstSplit and secondSplit may equal the length, which gives empty trailing ranges.
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new ForegroundColorSpan(startColor), 0, firstSplit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(middleColor), firstSplit, secondSplit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(endColor), secondSplit, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        }

        return new SpannableStringBuilder("");
    }



    /**
     * 读取Asset目录下文件。
     *
     * @return content
     */
    public static String readAssetFile(Context context, String fileName) {
        String line = "";
        StringBuilder builder = new StringBuilder();
        AssetManager assets = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assets.open(fileName)))) {
            // readLine drops the line endings, so lines are joined with no separator. For example,
            // "a\nb" becomes "ab".
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the file cannot be opened or read, this returns whatever was read so far, possibly
        // "".
        return builder.toString();
    }


    /**
     * Blank input gives "0" and unparseable input gives "". NumberFormat.parse reads only a
     * leading number, so "12abc" gives "12.00".
     */
    public static String formatNumber(String num) {
        if (StringUtil.isBlank(num)) {
            return "0";
        }

        String endNum = "";
        NumberFormat formater = NumberFormat.getInstance();
        try {
            Number number = formater.parse(num);
            // Groups thousands and keeps two decimals. For example, "1234.5" becomes "1,234.50".
            DecimalFormat myformat = new DecimalFormat("#,##0.00");
            endNum = myformat.format(number);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return endNum;
    }



    /**
     * 格式化金额
     * eg. 1,000
     */
    public static String formatCurrency(String num) {
        // Blank input gives "0" and unparseable input gives "".
        if (StringUtil.isBlank(num)) {
            return "0";
        }

        String endNum = "";
        NumberFormat formater = NumberFormat.getInstance();
        try {
            Number number = formater.parse(num);
            // Puts the currency sign and a space in front, groups by thousands and rounds to a
            // whole number. For example, 1234.6 becomes "￥ 1,235".
            DecimalFormat myformat = new DecimalFormat("￥ ,###");
            endNum = myformat.format(number);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return endNum;
    }



    /**
     * 保留两位小数显示
     */
    public static String formatDecimal(String number) {
        // Blank input gives "" here, unlike the "0" from the other formatters.
        if (isBlank(number)) {
            return "";
        }
        String format = "";
        NumberFormat nf = NumberFormat.getInstance();
        try {
            // Gives two decimals with no grouping. For example, "1234.5" becomes "1234.50".
            format = new DecimalFormat("0.00").format(nf.parse(number));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /****
     * 去除HTML标签包括换行，空格
     *
     * @param html 含HTML标签的文本
     */
    public static String stripTags(String html) {
        if (isBlank(html)) {
            return "";
        }

        // Removes every whitespace character, including spaces between words, so "a b" becomes
        // "ab". This runs before tag removal, and a tag such as <p class=x> still matches
        // afterwards.
        html = html.replaceAll("\\s*|\t|\r|\n", "");
        // Deletes each run from "<" to the next ">".
        html = html.replaceAll("<[^>]*>", "");
        return html;
    }

    /**
     * 手机号分段显示：11 位号码按 3-4-4 分开（13800000001 -> 138 0000 0001），其余原样返回
     */
    public static String formatPhone(String phone) {
        // Null and any length other than 11 come back unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
