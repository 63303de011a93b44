/*
 * Binds an inflated loading layout whose root is a RelativeLayout and which must contain a
 * progress indicator child. inflate inflates the layout without a parent and hands its root to
 * bind. bind looks the indicator up by ID and either builds the binding or throws. Only the root
 * view is kept, and getRoot returns it.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The indicator argument is not stored, so after binding it can be reached only through the
     * root view.
     */
    private LoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull AndesProgressIndicatorIndeterminate ivCheckStepSpinner) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own root view
        // unattached, which bind then casts to RelativeLayout.
        return bind(inflater.inflate(RemediesLayouts.iv_loading, null, false));
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing child break out and fall through to the error path,
        // while a present child returns from inside the block.
        missingId: {
            id = RemediesIds.iv_check_step_spinner;
            AndesProgressIndicatorIndeterminate ivCheckStepSpinner =
                    (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCheckStepSpinner == null) {
                break missingId;
            }
            return new LoadingBinding((RelativeLayout) rootView, ivCheckStepSpinner);
        }
        // id still holds the looked-up ID here, so the exception message ends with the resource
        // name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
