/*
 * A dialog fragment base that, on each start, makes its dialog cancelable both by back and by
 * touching outside. It routes any click it listens to into onViewClick by view id.
 */
package com.selmeria.library.base;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.orhanobut.logger.Logger;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener{

    public String tag = this.getClass().getSimpleName();
    @Override
    public void onStart() {
        super.onStart();
        Logger.d(tag + " onStart");
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public void onClick(View v) {

        // Subclasses override onViewClick; the default does nothing.
        onViewClick(v.getId());
    }

    protected void onViewClick(int id){

    }
}
