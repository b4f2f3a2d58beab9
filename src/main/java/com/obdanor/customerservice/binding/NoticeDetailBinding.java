/*
 * Holds the notice detail screen's title, time and content text views as final fields, each set
 * once in the constructor from views a subclass has already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeDetailBinding extends ViewDataBinding {



    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;



    protected NoticeDetailBinding(Object obj, View view, int i,
                          TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(obj, view, i);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;



    }
}
