/*
 * Binds the progress layout by checking that its loading indicator exists under a FrameLayout
 * root; inflate builds the layout detached and passes it to bind.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.cardform.R;

public final class ProgressLayoutBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final FrameLayout rootView;

    private ProgressLayoutBinding(final FrameLayout rootView,
        final AndesProgressIndicatorIndeterminate loadingProgress) {
        this.rootView = rootView;
    }

    /**
     * Succeeds only when card_form_loading_progress is found among the root's descendants;
     * otherwise the exception names that ID.
     */
    public static ProgressLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.card_form_loading_progress;
            AndesProgressIndicatorIndeterminate loadingProgress =
                (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress != null) {
                // The FrameLayout cast follows the successful lookup, so a root of another type
                // throws ClassCastException here.
                return new ProgressLayoutBinding((FrameLayout) rootView, loadingProgress);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and with attachToRoot false, which gives its top
        // view to bind.
        return bind(inflater.inflate(R.layout.cardform_progress_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
