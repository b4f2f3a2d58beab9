package com.selmeria.library.basemvp;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Presenter of a screen: the screen hands it its context and itself as the view, then registers it
 * on its lifecycle, whose create, start, resume and destroy events reach the hooks below.
 */
public abstract class BasePresenter<V> implements LifecycleEventObserver {

    protected Context context;
    protected V view;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setView(V view) {
        this.view = view;
    }

    public abstract void onCreate(LifecycleOwner owner);

    public abstract void onStart(LifecycleOwner owner);

    public abstract void onResume(LifecycleOwner owner);

    public abstract void onDestroy(LifecycleOwner owner);

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate(source);
                break;
            case ON_START:
                onStart(source);
                break;
            case ON_RESUME:
                onResume(source);
                break;
            case ON_DESTROY:
                onDestroy(source);
                break;
            default:
                break;
        }
    }
}
