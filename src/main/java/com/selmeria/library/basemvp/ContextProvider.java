package com.selmeria.library.basemvp;

import android.content.Context;

/**
 * A view that can hand its presenter a Context.
 */
public interface ContextProvider {

    Context getContext();
}
