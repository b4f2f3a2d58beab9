package com.obdanor.customerservice.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_msg_detail, which holds the same title, date and text views as
 * activity_msg_click_common.
 */
public class ActivityMyMsgDetailBinding extends ActivityMsgClickCommonBinding {

    public ActivityMyMsgDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
