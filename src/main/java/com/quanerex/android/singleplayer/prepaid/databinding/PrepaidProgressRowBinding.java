/*
 * Binds the progress row. bind finds a ProgressBar child of the given view, then casts that view
 * to ConstraintLayout and stores it as both rootView and container. inflate loads
 * prepaid_holder_progress_row without a parent and passes it to bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidProgressRowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;

    private PrepaidProgressRowBinding(ConstraintLayout rootView, ProgressBar progressBar, ConstraintLayout container) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
    }

    /**
     * The ProgressBar is searched for among the descendants of view, not view itself. A missing
     * one ends in a NullPointerException naming progressBar's resource, and a root that is not a
     * ConstraintLayout ends in a ClassCastException.
     */
    public static PrepaidProgressRowBinding bind(View view) {
        int i = PrepaidIds.progressBar;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new PrepaidProgressRowBinding(constraintLayout, progressBar, constraintLayout);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrepaidProgressRowBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_progress_row, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
