package com.quanerex.android.tfs_commons.mvp;

import androidx.annotation.Nullable;

import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingView;

import java.lang.ref.WeakReference;

/**
 * Weak reference presenter.
 */
public abstract class WeakReferencePresenter implements ViewContract {

    /**
     * The view's reference.
     */
    public WeakReference<LandingView> viewRef;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setView(@Nullable final LandingView view) {
        // The old reference is cleared before it is replaced, so the previous view stops being
        // reachable through it.
        if (this.viewRef != null) {
            final LandingView currentView = this.viewRef.get();
            this.viewRef.clear();
        }
        this.viewRef = null;
        // The view is held weakly: getView() returns null once it is collected, and also when null
        // was passed in.
        this.viewRef = new WeakReference<>(view);
        final LandingView currentView = this.viewRef.get();
    }

    /**
     * Get view's reference.
     *
     * @return the view, or null if no view was set or it is no longer referenced.
     */
    public final LandingView getView() {
        return this.viewRef != null ? this.viewRef.get() : null;
    }
}
