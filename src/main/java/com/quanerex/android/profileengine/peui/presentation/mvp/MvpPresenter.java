package com.quanerex.android.profileengine.peui.presentation.mvp;

import java.lang.ref.WeakReference;

/**
 * Default implementation for a {@link IMvpPresenter}.
 *
 * @param <V> the view for this presenter.
 */
public class MvpPresenter<V extends MvpView> implements IMvpPresenter<V> {

    /**
     * The view. {@link WeakReference} prevents leaks.
     */
    private WeakReference<V> weakViewReference;

    @Override
    public final void bind(final V view) {
        // Unbinds first, so a previously bound view always gets onUnbind, even when the same view
        // is bound again.
        unbind();
        weakViewReference = new WeakReference<>(view);
        onBind(weakViewReference.get());
    }

    @Override
    public final void unbind() {
        if (weakViewReference != null) {
            // The view may already be collected, so onUnbind can receive null.
            onUnbind(weakViewReference.get());
            weakViewReference.clear();
        }
        weakViewReference = null;
    }

    @Override
    public final V getView() {
        // Null both when unbound and when the view has been garbage collected.
        return weakViewReference == null ? null : weakViewReference.get();
    }

    /**
     * Intended to be overridden. At the time of the call you can use cached view {@link #getView}.
     *
     * @param view can be used to concatenate additional bindings.
     */
    protected void onBind(final V view) {
        // Intended empty method :)
    }

    /**
     * Intended to be overridden. At the time of the call you can use cached view {@link #getView}.
     *
     * @param view can be used to concatenate additional bindings.
     */
    protected void onUnbind(final V view) {
        // Intended empty method :)
    }
}
