/*
 * Gives subclasses one typed field for each view of the function editor: a toolbar FrameLayout,
 * two recycler views, a close ImageView and seven TextViews. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view as passed.
 * There are no null checks, so a field is null whenever the subclass passes null.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The function editor: the common and the all-functions lists, with edit, save and cancel.
 */
public abstract class AdjustFunBinding extends ViewDataBinding {

    public final FrameLayout toolbarLayout;
    public final RecyclerView allFunRecyclerView;
    public final RecyclerView comFunRecyclerView;
    public final ImageView closeButton;
    public final TextView allFunText;
    public final TextView cancelButton;
    public final TextView editButton;
    public final TextView tipText;
    public final TextView saveButton;
    public final TextView selectedFunText;
    public final TextView titleText;

    /**
     * Parameters follow the field order. A subclass must pass the views in exactly this order,
     * because most of them are TextViews and a swapped pair would still compile.
     */
    protected AdjustFunBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout toolbarLayout
            , RecyclerView allFunRecyclerView
            , RecyclerView comFunRecyclerView
            , ImageView closeButton
            , TextView allFunText
            , TextView cancelButton
            , TextView editButton
            , TextView tipText
            , TextView saveButton
            , TextView selectedFunText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.allFunRecyclerView = allFunRecyclerView;
        this.comFunRecyclerView = comFunRecyclerView;
        this.closeButton = closeButton;
        this.allFunText = allFunText;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.tipText = tipText;
        this.saveButton = saveButton;
        this.selectedFunText = selectedFunText;
        this.titleText = titleText;
    }
}
