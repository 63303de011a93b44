/*
 * Binds the check-step layout, whose RelativeLayout root must contain an
 * AndesProgressIndicatorIndeterminate spinner. inflate builds the layout and bind validates it,
 * exposing the same root twice, as root and rootLayout.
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

public final class ActivityCheckStepBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rootLayout;

    private ActivityCheckStepBinding(
        @NonNull final RelativeLayout root,
        @NonNull final RelativeLayout rootLayout,
        @NonNull final AndesProgressIndicatorIndeterminate ivSpinner) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityCheckStepBinding bind(@NonNull final View rootView) {
        // Casting first means a root of another type fails with ClassCastException before the
        // spinner is searched for.
        final RelativeLayout rootLayout = (RelativeLayout) rootView;
        final int ivSpinner = RemediesIds.iv_spinner;
        final AndesProgressIndicatorIndeterminate ivSpinnerId =
            (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, ivSpinner);
        if (ivSpinnerId != null) {
            // Both root arguments are the same cast view, so root and rootLayout always refer to
            // one object.
            return new ActivityCheckStepBinding(rootLayout, rootLayout, ivSpinnerId);
        } else {
            // With one required child, the message can only name the iv_spinner resource.
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivSpinner)));
        }
    }

    @NonNull
    public static ActivityCheckStepBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the unattached root for bind to check.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_check_step, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
