package com.selmeria.library.util;

import com.selmeria.library.basemvp.BasePresenter;

/**
 * Builds a screen's presenter from the presenter class the screen names as a type argument.
 */
public class PresenterFactory {

    /**
     * The presenter given as the index-th type argument of the screen's generic superclass, or
     * null when there is none that can be built.
     */
    public static BasePresenter createPresenter(Object screen, int index) {
        Object presenter = ReflectUtil.newInstance(screen, index);
        return presenter instanceof BasePresenter ? (BasePresenter) presenter : null;
    }
}
