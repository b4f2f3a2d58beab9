// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served on Maven
// Central): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    /** 0 keeps the platform's colour or size. */
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textSizeContent;
    public boolean cancelable = true;
    public boolean isDialog;
    /** The real picker draws itself into this view unless isDialog; the stand-in always uses a dialog. */
    public ViewGroup decorView;

    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    /** Year, month, day, hours, minutes, seconds: shown or not. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
