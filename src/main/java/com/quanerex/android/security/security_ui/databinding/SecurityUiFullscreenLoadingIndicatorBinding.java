/*
 * Binds the fullscreen loading layout. bind requires the circular_progress view to be present
 * beneath a ConstraintLayout root and throws naming that id otherwise, while inflate loads the
 * layout detached and binds it.
 */
package com.quanerex.android.security.security_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security.security_ui.SecurityUiLayoutIds;
import com.quanerex.android.security.security_ui.SecurityUiResourceIds;

public final class SecurityUiFullscreenLoadingIndicatorBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    private SecurityUiFullscreenLoadingIndicatorBinding(ConstraintLayout rootView,
            AndesProgressIndicatorIndeterminate circularProgress) {
        this.rootView = rootView;
    }

    public static SecurityUiFullscreenLoadingIndicatorBinding bind(View view) {
        int id = SecurityUiResourceIds.circular_progress;
        // Null means no descendant carries circular_progress; a view of another class there fails
        // the cast on the next line with ClassCastException.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (child != null) {
            return new SecurityUiFullscreenLoadingIndicatorBinding((ConstraintLayout) view, (AndesProgressIndicatorIndeterminate) child);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityUiFullscreenLoadingIndicatorBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent; the caller attaches it.
        return bind(layoutInflater.inflate(SecurityUiLayoutIds.security_ui_fullscreen_loading_indicator, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
