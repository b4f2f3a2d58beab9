/*
 * Holds thirteen views of the home layout as typed final fields, each assigned once in the
 * constructor so code can reach them directly.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {


    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final FrameLayout frameContainer;
    public final LinearLayout linearTop;
    public final LinearLayout linearBottom;
    public final RelativeLayout relativeContent;
    public final TextView textPrimary;
    public final ImageView imageClose;
    public final TextView textSecondary;
    public final View dividerView;

    /**
     * Views arrive by position after the three base arguments. With five ImageView and two
     * LinearLayout parameters in a row, passing two of the same type swapped still compiles but
     * binds each field to the other view.
     */
    protected HomeBinding(Object obj, View view, int i,
                          ImageView imageFirst,ImageView imageSecond,ImageView imageThird,
                          ImageView imageFourth,ImageView imageFifth,FrameLayout frameContainer,
                          LinearLayout linearTop,LinearLayout linearBottom,RelativeLayout relativeContent,
                          TextView textPrimary, ImageView imageClose,TextView textSecondary,View dividerView) {
        // i reaches ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.frameContainer = frameContainer;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.relativeContent = relativeContent;
        this.textPrimary = textPrimary;
        this.imageClose = imageClose;
        this.textSecondary = textSecondary;
        // dividerView is typed as plain View, so any view type can be passed for it.
        this.dividerView = dividerView;


    }
}
