/*
 * Holds the views of a city-search screen as public final fields for callers to use directly: a
 * search field, a close icon, an exit text, a title text, a divider, a ConstraintLayout, and the
 * popular and search result lists. The constructor hands the binding component, root and local
 * field count to ViewDataBinding. It then stores each view exactly as passed, so a field is
 * whatever the subclass cast from its slot.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CitySearchBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clHotCity;
    public final EditText edSearch;
    public final ImageView imgClose;
    public final View line;
    public final RecyclerView ryPopularCity;
    public final RecyclerView rySearchCity;
    public final TextView tvCityTitle;
    public final TextView tvExit;

    protected CitySearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHotCity
        , EditText edSearch
        , ImageView imgClose
        , View line
        , RecyclerView ryPopularCity
        , RecyclerView rySearchCity
        , TextView tvCityTitle
        , TextView tvExit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHotCity = clHotCity;
        this.edSearch = edSearch;
        this.imgClose = imgClose;
        this.line = line;
        this.ryPopularCity = ryPopularCity;
        this.rySearchCity = rySearchCity;
        this.tvCityTitle = tvCityTitle;
        this.tvExit = tvExit;
    }
}
