/*
 * Holds the search screen's input field and action label as final fields, each set once in the
 * constructor from views a subclass has already found.
 */
package com.obdanor.customerservice.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {



    public final EditText etSearch;
    public final TextView tvAction;



    protected SearchBinding(Object obj, View view, int i,
                          EditText etSearch, TextView tvAction) {
        super(obj, view, i);
        this.etSearch = etSearch;
        this.tvAction = tvAction;



    }
}
