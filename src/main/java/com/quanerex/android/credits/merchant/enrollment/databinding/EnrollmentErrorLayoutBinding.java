/*
 * Wraps the error layout, whose ConstraintLayout root contains one full-screen ErrorView.
 * Inflating the layout leads into bind, which looks up that view by ID and either returns the
 * holder or throws with the resource name of the missing ID.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.ui.widgets.ErrorView;

public final class EnrollmentErrorLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ErrorView fullscreenError;

    private EnrollmentErrorLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ErrorView fullscreenError) {
        this.rootView = rootView;
        this.fullscreenError = fullscreenError;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentErrorLayoutBinding bind(@NonNull View view) {
        // This is the only required child, so it is the only ID that can appear in the exception
        // message.
        int id = R.id.fullscreen_error;
        ErrorView fullscreenError = (ErrorView) ViewBindings.findChildViewById(view, id);
        if (fullscreenError == null) {
            String missingResourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root is cast only after the child lookup succeeds, so a root of the wrong type
        // raises ClassCastException rather than the missing-view error.
        return new EnrollmentErrorLayoutBinding((ConstraintLayout) view, fullscreenError);
    }

    @NonNull
    public static EnrollmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a parent passed here supplies layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.enrollment_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
