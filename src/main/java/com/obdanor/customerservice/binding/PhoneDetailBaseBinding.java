/*
 * Abstract holder for four TextViews and two LinearLayouts of one layout. A subclass sets them
 * once through the constructor, and they are exposed as public final fields.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneDetailBaseBinding extends ViewDataBinding {
    public final TextView amount;
    public final TextView createTime;
    public final LinearLayout detailLayout;
    public final LinearLayout phoneLayout;
    public final TextView moreText;
    public final TextView typeText;

    /**
     * detailLayout and phoneLayout are both LinearLayout, and amount, createTime, moreText and
     * typeText are all TextView, so the subclass's argument order alone decides the mapping.
     */
    protected PhoneDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , TextView createTime
        , LinearLayout detailLayout
        , LinearLayout phoneLayout
        , TextView moreText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.createTime = createTime;
        this.detailLayout = detailLayout;
        this.phoneLayout = phoneLayout;
        this.moreText = moreText;
        this.typeText = typeText;
    }
}
