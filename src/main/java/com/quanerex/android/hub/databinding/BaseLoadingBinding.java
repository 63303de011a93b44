/*
 * Binds the views of a loading-screen layout whose root is a ConstraintLayout holding an error
 * container, a Compose progress view and an indeterminate progress indicator. Callers either
 * inflate the layout without a parent or bind an already inflated root, and both paths end in
 * bind. bind looks up each child by id and throws at the first one that is absent. The result
 * exposes the views as final fields and returns the root from getRoot.
 */
package com.quanerex.android.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.hub.BaseLoadingIds;
import com.quanerex.android.hub.HubLayouts;

public final class BaseLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind casts the single root view for both fields.
     */
    public final ConstraintLayout constraintLayout;
    public final FrameLayout errorContainer;
    public final ComposeView progressComposeView;
    public final AndesProgressIndicatorIndeterminate progressIndicator;

    private BaseLoadingBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FrameLayout errorContainer, ComposeView progressComposeView, AndesProgressIndicatorIndeterminate progressIndicator) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.errorContainer = errorContainer;
        this.progressComposeView = progressComposeView;
        this.progressIndicator = progressIndicator;
    }

    public static BaseLoadingBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id is reused for every lookup, so when a lookup returns null it still holds the failing
        // id; for example, a missing legacy indicator reports baseLoadingProgressIndicatorLegacy.
        int id = BaseLoadingIds.baseLoadingErrorContainer;
        FrameLayout errorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorContainer != null) {
            id = BaseLoadingIds.baseLoadingProgressIndicatorAndesX;
            ComposeView progressComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (progressComposeView != null) {
                id = BaseLoadingIds.baseLoadingProgressIndicatorLegacy;
                AndesProgressIndicatorIndeterminate progressIndicator = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                if (progressIndicator != null) {
                    return new BaseLoadingBinding((ConstraintLayout) rootView, constraintLayout, errorContainer, progressComposeView, progressIndicator);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BaseLoadingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a view hierarchy.
        View inflate = inflater.inflate(HubLayouts.hub_base_loading_activity, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
