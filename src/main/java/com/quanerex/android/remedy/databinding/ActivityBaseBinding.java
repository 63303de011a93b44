/*
 * Wraps the base activity layout so callers reach its views through final fields instead of
 * repeated lookups: a ConstraintLayout root with two FrameLayout containers and an indeterminate
 * progress indicator. inflate builds the tree detached from any parent and passes it to bind. bind
 * resolves the three children in a fixed order and either returns a complete binding or throws.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout remedyErrorView;

    @NonNull
    public final FrameLayout remedyMainView;

    @NonNull
    public final AndesProgressIndicatorIndeterminate remedyMeliSpinnerView;

    private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout remedyErrorView, @NonNull FrameLayout remedyMainView, @NonNull AndesProgressIndicatorIndeterminate remedyMeliSpinnerView) {
        this.rootView = rootView;
        this.remedyErrorView = remedyErrorView;
        this.remedyMainView = remedyMainView;
        this.remedyMeliSpinnerView = remedyMeliSpinnerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when the labeled block is left
        // early it names the view that was missing.
        int id;
        // Each lookup is nested in the success branch of the one before, and a null result skips
        // straight past the block to the throw below.
        missingId: {
            id = RemedyResourceIds.remedy_error_view;
            FrameLayout remedyErrorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (remedyErrorView != null) {
                id = RemedyResourceIds.remedy_main_view;
                FrameLayout remedyMainView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (remedyMainView != null) {
                    id = RemedyResourceIds.remedy_meli_spinner_view;
                    AndesProgressIndicatorIndeterminate remedyMeliSpinnerView = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                    if (remedyMeliSpinnerView != null) {
                        return new ActivityBaseBinding((ConstraintLayout) rootView, remedyErrorView, remedyMainView, remedyMeliSpinnerView);
                    }
                    // Only the spinner lookup's failure takes this break; the two outer failures
                    // fall out of their if statements to the same point.
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root itself, unattached, so the
        // caller must add it to a hierarchy.
        return bind(inflater.inflate(RemedyLayoutIds.remedy_activity_base, null, false));
    }
}
