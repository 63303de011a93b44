/*
 * Binds the congrats body layout, a divider and an InformationView, into an existing parent
 * instead of creating a standalone root. Its single inflate method inflates the layout straight
 * into the parent and then binds the parent, so the holder's root is the parent and both children
 * are found among its descendants.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.ui_components.components.views.InformationView;

public final class EnrollmentGenericCongratsBodyLayoutBinding implements ViewBinding {

    /**
     * Typed as a plain View because it is whatever container bind receives, the parent when built
     * through inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View congratsBodyDivider;

    @NonNull
    public final InformationView informationView;

    private EnrollmentGenericCongratsBodyLayoutBinding(@NonNull View rootView,
        @NonNull View congratsBodyDivider, @NonNull InformationView informationView) {
        this.rootView = rootView;
        this.congratsBodyDivider = congratsBodyDivider;
        this.informationView = informationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Expects the container the layout was inflated into; it looks up the divider and then the
     * InformationView, and id tracks the step so a failure names the first missing child.
     */
    @NonNull
    public static EnrollmentGenericCongratsBodyLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.congrats_body_divider;
        View congratsBodyDivider = ViewBindings.findChildViewById(rootView, id);
        if (congratsBodyDivider != null) {
            id = R.id.information_view;
            InformationView informationView = (InformationView) ViewBindings.findChildViewById(rootView, id);
            if (informationView != null) {
                return new EnrollmentGenericCongratsBodyLayoutBinding(rootView,
                    congratsBodyDivider, informationView);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static EnrollmentGenericCongratsBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Fails early with a message naming the argument, because the layout cannot be inflated
        // into a missing container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument call attaches the inflated views to the parent, so there is no
        // attachToParent choice here.
        inflater.inflate(R.layout.enrollment_generic_congrats_body_layout, parent);
        // Binding the parent rather than the returned view means getRoot returns the caller's own
        // container.
        return bind(parent);
    }
}
