/*
 * Binds the hub step screen layout, a FrameLayout root with one RecyclerView for its components.
 * Inflating passes the root to bind, which looks up the RecyclerView by ID. bind throws with the
 * ID's resource name if the RecyclerView is missing, so a returned holder always has it.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentHubStepActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView componentsHubRecyclerView;

    private EnrollmentHubStepActivityBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView componentsHubRecyclerView) {
        this.rootView = rootView;
        this.componentsHubRecyclerView = componentsHubRecyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentHubStepActivityBinding bind(@NonNull View view) {
        // The only child looked up; its ID is the one reported if the lookup returns null.
        int id = R.id.components_hub_recycler_view;
        RecyclerView componentsHubRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (componentsHubRecyclerView == null) {
            String missingResourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root must be a FrameLayout; the cast runs only after the RecyclerView is found.
        return new EnrollmentHubStepActivityBinding((FrameLayout) view, componentsHubRecyclerView);
    }

    @NonNull
    public static EnrollmentHubStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentHubStepActivityBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without
        // attaching; the manual addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.enrollment_hub_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
