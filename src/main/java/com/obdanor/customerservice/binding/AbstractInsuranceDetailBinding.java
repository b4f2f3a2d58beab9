/*
 * Abstract ViewDataBinding holding the fourteen views of the policy detail screen as public final
 * fields, so screen code reaches them directly. A subclass finds each view and passes it to the
 * constructor in declared order. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding before storing the views.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A policy: name, number, holder, period, coverage, and the list, terms and report entries.
 */
public abstract class AbstractInsuranceDetailBinding extends ViewDataBinding {

    public final LinearLayout callPhoneView;
    /**
     * Typed as a plain View rather than a widget, so only base View calls such as setVisibility
     * are available on this divider.
     */
    public final View insuranceListDivider;
    public final TextView responsibilityTitleText;
    public final TextView insuranceNameText;
    public final TextView policyNumberText;
    public final TextView periodText;
    public final TextView responsibilityText;
    public final ImageView reportDivider;
    public final ImageView arrowView;
    public final LinearLayout reportLayout;
    public final LinearLayout contentTitleLayout;
    public final LinearLayout insuranceListLayout;
    public final TextView policyHolderText;
    public final TextView termsView;

    /**
     * The parameters are positional, and several share a type: six TextViews and four
     * LinearLayouts. A subclass call that swaps two of them still compiles but wires the wrong
     * view to a field.
     */
    protected AbstractInsuranceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout callPhoneView
            , View insuranceListDivider
            , TextView responsibilityTitleText
            , TextView insuranceNameText
            , TextView policyNumberText
            , TextView periodText
            , TextView responsibilityText
            , ImageView reportDivider
            , ImageView arrowView
            , LinearLayout reportLayout
            , LinearLayout contentTitleLayout
            , LinearLayout insuranceListLayout
            , TextView policyHolderText
            , TextView termsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhoneView = callPhoneView;
        this.insuranceListDivider = insuranceListDivider;
        this.responsibilityTitleText = responsibilityTitleText;
        this.insuranceNameText = insuranceNameText;
        this.policyNumberText = policyNumberText;
        this.periodText = periodText;
        this.responsibilityText = responsibilityText;
        this.reportDivider = reportDivider;
        this.arrowView = arrowView;
        this.reportLayout = reportLayout;
        this.contentTitleLayout = contentTitleLayout;
        this.insuranceListLayout = insuranceListLayout;
        this.policyHolderText = policyHolderText;
        this.termsView = termsView;
    }
}
