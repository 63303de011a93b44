/*
 * Wraps a layout whose root is a single ProgressBar. bind checks for null and casts, and inflate
 * builds the layout detached before binding it.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.LayoutResourceIds;

/**
 * View binding for the andes_progress_bar_view layout.
 */
public final class ProgressBarViewBinding implements ViewBinding {

    @NonNull
    public final ProgressBar rootView;

    /**
     * The same ProgressBar object as rootView, because bind passes the one cast root for both
     * parameters.
     */
    @NonNull
    public final ProgressBar root;

    private ProgressBarViewBinding(@NonNull ProgressBar rootView,
                                 @NonNull ProgressBar root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the ProgressBar without a parent until
        // the caller attaches it.
        return bind(inflater.inflate(LayoutResourceIds.andes_progress_bar_view, null, false));
    }

    @NonNull
    public static ProgressBarViewBinding bind(@NonNull View rootView) {
        // A cast of null would not throw, so this check is what stops a null root before a binding
        // is built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ProgressBar.
        return new ProgressBarViewBinding((ProgressBar) rootView, (ProgressBar) rootView);
    }
}
