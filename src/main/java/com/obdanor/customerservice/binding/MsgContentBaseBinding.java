/*
 * Abstract holder for one LinearLayout and four TextViews, stored in public final fields that a
 * subclass sets through the constructor.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MsgContentBaseBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0, the layout's root. Its constructor parameters are also
     * named root, so it reaches this field as this.root.
     */
    public final LinearLayout root;
    public final TextView msgContent;
    public final TextView number;
    public final TextView moreText;
    public final TextView typeText;

    protected MsgContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , TextView msgContent
        , TextView number
        , TextView moreText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.msgContent = msgContent;
        this.number = number;
        this.moreText = moreText;
        this.typeText = typeText;
    }
}
