package com.quanerex.android.instore.core.ui.base.fragment;

import androidx.annotation.Nullable;

import com.quanerex.android.uicomponents.mvp.MvpView;

import java.lang.ref.WeakReference;

/**
 * Holds the view only weakly, so the holder never keeps a destroyed view alive, and the view can
 * disappear without detachView being called.
 */
public class MvpViewHolder<V extends MvpView> {
    public WeakReference<V> view;

    /**
     * Set or attach the view to this presenter
     */
    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Will be called if the view has been destroyed. Clears the reference to the attached view.
     */
    public void detachView(boolean retainInstance) {

        // Calling detach twice, or before any attach, does nothing.
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /**
     * Get the objects view. This method will return null if you have not attached the view to
     * this
     * presenter.
     *
     * @return The object view
     */
    @Nullable
    public final V getView() {
        // Null before attach, after detach, and after the view has been garbage collected.
        return view == null ? null : view.get();
    }

    public final boolean isAttached() {
        return view != null && view.get() != null;
    }
}
