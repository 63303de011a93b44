package com.quanerex.android.mldashboard.presentation.mvp;

import java.lang.ref.WeakReference;

/**
 * Keeps the view only through a WeakReference, so the presenter never keeps it alive. getView can
 * return null.
 */
public class MvpPresenter<V extends IMvpView> implements IMvpPresenter<V> {

    private WeakReference<V> weakViewReference;

    /**
     *  Binds view to presenter. Calls unbind if a previos view was bound. See unbind().
     *
     * @param view The view to be attached to the presenter.
     */
    @Override
    public final void bind(V view) {
        // Unbinding first gives any previously bound view its onUnbind callback.
        unbind();
        weakViewReference = new WeakReference<>(view);
        onBind(weakViewReference.get());
    }

    /**
     * Callback triggered on bind.
     *
     * @param view The view which gets binded.
     */
    protected void onBind(V view) {
        // Empty
    }

    /**
     * Unbinds view if exist.
     */
    @Override
    public final void unbind() {
        if (weakViewReference != null) {
            // The view passed here can be null if it was already garbage collected.
            onUnbind(weakViewReference.get());
            weakViewReference.clear();
        }
        weakViewReference = null;
    }

    /**
     * Callback triggered on view unbind.
     *
     * @param view The view which gets unbinded.
     */
    protected void onUnbind(V view) {
        // Empty
    }

    @Override
    public final V getView() {
        return weakViewReference == null ? null : weakViewReference.get();
    }

}
