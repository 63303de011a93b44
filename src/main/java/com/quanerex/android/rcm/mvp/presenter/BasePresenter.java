package com.quanerex.android.rcm.mvp.presenter;

import com.quanerex.android.rcm.mvp.view.MvpView;

import java.lang.ref.WeakReference;

/**
 * Base presenter for all presenters
 */
public class BasePresenter {

    /**
     * Weak, so the presenter never keeps its view alive; null while no view is attached.
     */
    public WeakReference<MvpView> viewRef;

    public BasePresenter() {
        // empty
    }

    /**
     * Called when a view is attached.
     */
    public void attachView(MvpView view, String proxyKey) {
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Called when the view is detached.
     */
    public void detachView(String proxyKey, boolean retainInstance) {
        // A second detach without an attach does nothing. This base class ignores proxyKey and
        // retainInstance.
        if (viewRef != null) {

            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Returns the currently active {@link MvpView}, or null if none is attached.
     */
    public final MvpView getView() {
        // Also null once the attached view has been collected.
        return (viewRef == null) ? null : (MvpView) viewRef.get();
    }
}
