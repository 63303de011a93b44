/*
 * Gives typed access to a loading layout whose FrameLayout root holds one required MeliSpinner.
 * The inflate overloads build the view tree and pass its root to bind, which finds the spinner
 * below that root and wraps both in a new instance. bind also works on a tree inflated elsewhere,
 * as long as that tree has the same shape.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class EnrollmentLoadingLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MeliSpinner enrollmentProgressbar;

    private EnrollmentLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull MeliSpinner enrollmentProgressbar) {
        this.rootView = rootView;
        this.enrollmentProgressbar = enrollmentProgressbar;
    }

    @NonNull
    public static EnrollmentLoadingLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.enrollment_progressbar;
        MeliSpinner enrollmentProgressbar = (MeliSpinner) ViewBindings.findChildViewById(rootView, id);
        if (enrollmentProgressbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast requires the root to be a FrameLayout; any other root type fails here with
            // ClassCastException.
            return new EnrollmentLoadingLayoutBinding((FrameLayout) rootView, enrollmentProgressbar);
        }
    }

    @NonNull
    public static EnrollmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.enrollment_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
