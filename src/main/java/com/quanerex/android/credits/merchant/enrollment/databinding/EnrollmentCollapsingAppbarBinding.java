/*
 * Binds the views of the enrollment_collapsing_appbar layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind checks that each required child exists and then builds the holder, and it can
 * also be called directly on a view inflated elsewhere. The root and appBar are the same object,
 * and getRoot returns it.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentCollapsingAppbarBinding implements ViewBinding {

    /**
     * Holds the same object as appBar, because bind fills both from the view it is given.
     */
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView collapsingToolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    private EnrollmentCollapsingAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView collapsingToolbarTitle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.collapsingToolbarTitle = collapsingToolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // and the root is attached nowhere; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so inflate returns the layout root rather than parent;
        // parent only lets the inflater build fitting layout params. Attachment happens next
        // through addView, so parent must be non-null when attachToParent is true, or a
        // NullPointerException is thrown.
        View root = inflater.inflate(R.layout.enrollment_collapsing_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentCollapsingAppbarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        AppBarLayout appBar = (AppBarLayout) rootView;

        // Holds the id of the lookup in progress, so after a break it names the first missing
        // child; later children are not checked.
        int id;
        missingId: {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarTitle;
            TextView collapsingToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new EnrollmentCollapsingAppbarBinding((AppBarLayout) rootView, appBar, collapsingToolbar,
                    collapsingToolbarTitle, toolbar);
        }
        // For example, if only the toolbar is absent, id is still R.id.toolbar and the message
        // ends with its resource name in package:id/toolbar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
