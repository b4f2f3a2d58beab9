// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): what
// AndPermission.with(...) returns; runtime() leads to the runtime permission requests.
package com.yanzhenjie.permission.option;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public class Option {

    private final Context context;
    private final Fragment fragment;

    public Option(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(context, fragment);
    }
}
