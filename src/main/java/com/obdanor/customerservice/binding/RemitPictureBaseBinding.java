/*
 * Holds the views of one upload record: four TextViews, a ViewPager2 of pictures with two arrow
 * ImageViews, and two plain Views. The constructor only stores what it is given, and nothing here
 * moves the pager or fills its pages.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A voucher upload record with its pictures.
 */
public abstract class RemitPictureBaseBinding extends ViewDataBinding {

    /**
     * These ImageViews have no link to viewPage2RemitPicHistory in this class, so any paging they
     * trigger must set the pager's current item directly.
     */
    public final ImageView ivRemitRecordPicLast;
    public final ImageView ivRemitRecordPicNext;
    public final View splitLine1;
    public final TextView tvRemitDate;
    public final TextView tvRemitPictureInfo;
    public final TextView tvRemitUploadPerson;
    public final TextView tvRemitUploadTime;
    public final ViewPager2 viewPage2RemitPicHistory;
    public final View viewTip;

    /**
     * The count goes to ViewDataBinding, which sizes its observed-field listener slots from it.
     */
    protected RemitPictureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivRemitRecordPicLast
            , ImageView ivRemitRecordPicNext
            , View splitLine1
            , TextView tvRemitDate
            , TextView tvRemitPictureInfo
            , TextView tvRemitUploadPerson
            , TextView tvRemitUploadTime
            , ViewPager2 viewPage2RemitPicHistory
            , View viewTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemitRecordPicLast = ivRemitRecordPicLast;
        this.ivRemitRecordPicNext = ivRemitRecordPicNext;
        this.splitLine1 = splitLine1;
        this.tvRemitDate = tvRemitDate;
        this.tvRemitPictureInfo = tvRemitPictureInfo;
        this.tvRemitUploadPerson = tvRemitUploadPerson;
        this.tvRemitUploadTime = tvRemitUploadTime;
        this.viewPage2RemitPicHistory = viewPage2RemitPicHistory;
        this.viewTip = viewTip;
    }
}
