/*
 * Base presenter that keeps the bound view only through a weak reference and offers onBind and
 * onUnbind hooks to subclasses; getView returns null when unbound or once the view has been
 * collected.
 */
package com.quanerex.android.mgm.seller.presentation.mvp;

import java.lang.ref.WeakReference;

/**
 * MvpPresenter class
 * <p>
 * Responsibilities:
 * - Generic implementation for setting and unbounding the view.
 * </p><p>Collaborators:</p>
 * <pre>
 *     - {@link com.quanerex.android.mgm.seller.presentation.mvp.MvpView}
 * </pre>
 */

public class MvpPresenter<V extends MvpView> implements IMvpPresenter<V> {

    private WeakReference<V> weakViewReference;

    @Override
    public void bind(V view) {

        // Unbinding first means a rebind runs onUnbind for the previous view before onBind sees
        // the new one.
        unbind();
        weakViewReference = new WeakReference<>(view);

        onBind(weakViewReference.get());
    }

    @Override
    public final void unbind() {

        if (weakViewReference != null) {
            onUnbind(weakViewReference.get());
            weakViewReference.clear();
        }
        weakViewReference = null;
    }

    protected void onUnbind(final V view) {

    }

    protected void onBind(final V view) {

    }

    @Override
    public final V getView() {

        return weakViewReference == null ? null : weakViewReference.get();
    }
}
