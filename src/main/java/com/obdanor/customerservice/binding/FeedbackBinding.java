/*
 * Holds the feedback screen's input field, container and two labels as typed final fields, each
 * set once in the constructor from views a subclass has already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {



    public final EditText edFeed;
    public final LinearLayout llPp;
    public final TextView tvApplication;
    public final TextView tvText;



    protected FeedbackBinding(Object obj, View view, int i,
                          EditText edFeed, LinearLayout llPp, TextView tvApplication,
                          TextView tvText) {
        // i reaches ViewDataBinding as its local field count; FeedbackBindingImpl passes 0.
        super(obj, view, i);
        this.edFeed = edFeed;
        this.llPp = llPp;
        this.tvApplication = tvApplication;
        this.tvText = tvText;



    }
}
