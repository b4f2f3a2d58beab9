package com.selmeria.library.base;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.b;

import com.a.a.f;

public class BaseDialogFragment extends b implements View.OnClickListener{

    /**
     * Simple class name, used in the start log and as the show tag.
     */
    public String tag = this.getClass().getSimpleName();
    @Override
    public void k() {
        super.k();
        f.a((Object) (tag + " onStart"));
        Dialog dialog = g();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {

        // Routes every click by view id to onViewClick, which does nothing unless overridden.
        onViewClick(v.getId());
    }

    protected void onViewClick(int id){

    }
}
