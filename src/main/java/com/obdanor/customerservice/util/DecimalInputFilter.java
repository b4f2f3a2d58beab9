/*
 * Key listener for amount fields that accepts digits and one decimal point with no sign, and
 * rejects insertions that would leave more than decimalPlaces digits after the point. filter first
 * lets DigitsKeyListener strip illegal characters, then applies the leading-point, single-zero and
 * fraction-length rules.
 */
package com.obdanor.customerservice.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {

    /**
     * 小数点后的位数
     */
    private int decimalPlaces = 2;//默认为两位小数

    public DecimalInputFilter() {
        // false rules out a sign, and true allows the decimal point among the accepted characters.
        super(false, true);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        //1、调用父类方法，过滤非法字符
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        //2、至此，粘贴的整体是合法的
        int len = end - start;
        if (len == 0) {//删除字符情况
            return source;
        }
        /*保证只有第一个字符是．时，自动补0．*/
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        /*　内容为0时只能再输入小数点　*/
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }


        /*　小数位数不能超过decimalPlaces位　*/
        //目标字符的长度
        int destLen = dest.length();
        //光标前存在小数点的情况
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // With the point before the cursor, the fraction length is the characters after
                // the point plus the insertion: in dest "12.3", typing "4" at the end gives 4 - 3
                // + 1 = 2 and is accepted, then typing "5" into "12.34" gives 3 and is rejected.
                return (destLen - (i + 1) + len) <= decimalPlaces ?
                        new SpannableStringBuilder(source, start, end)
                        : "";
            }
        }
        //光标前不存在小数点的情况
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // With the point in the inserted text, the digits after it plus the dest
                // characters after dend must fit decimalPlaces: pasting ".456" into an empty field
                // gives 3 and is rejected.
                int decLen = (end - 1) - i;
                return (decLen + destLen - dend) > decimalPlaces ?
                        ""
                        : new SpannableStringBuilder(source, start, end);
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
