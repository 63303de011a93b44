/*
 * Holds the congrats step screen layout: a LinearLayoutCompat root with a single CongratsView. The
 * inflate overloads inflate the layout and hand its root to bind, which requires the CongratsView
 * to be present and throws with its resource name when it is absent.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.ui_components.components.views.CongratsView;

public final class EnrollmentGenericCongratsStepActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CongratsView congrats;

    private EnrollmentGenericCongratsStepActivityBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull CongratsView congrats) {
        this.rootView = rootView;
        this.congrats = congrats;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentGenericCongratsStepActivityBinding bind(@NonNull View view) {
        // The lookup searches beneath the given view, so the CongratsView must be a descendant of
        // the root rather than the root itself.
        int id = R.id.congrats;
        CongratsView congrats = (CongratsView) ViewBindings.findChildViewById(view, id);
        if (congrats == null) {
            String missingResourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root cast comes after the child check, so a root of another type throws
        // ClassCastException rather than the missing-view error.
        return new EnrollmentGenericCongratsStepActivityBinding((LinearLayoutCompat) view, congrats);
    }

    @NonNull
    public static EnrollmentGenericCongratsStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentGenericCongratsStepActivityBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true the root is added to the
        // parent by hand, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.enrollment_generic_congrats_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
