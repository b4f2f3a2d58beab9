/*
 * Abstract holder for nine views of one layout, which a subclass supplies through the constructor:
 * an ImageView, a RelativeLayout, three LinearLayouts, two TextViews, a RecyclerView and a plain
 * View.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedListBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final RelativeLayout headerLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final RecyclerView recyclerView;
    public final View divider;

    /**
     * The three LinearLayout parameters share a type, as do the two TextViews, so position is the
     * only thing tying a subclass's views to firstLayout through thirdLayout and to firstText or
     * secondText.
     */
    protected SectionedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , RelativeLayout headerLayout
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , TextView firstText
        , TextView secondText
        , RecyclerView recyclerView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
