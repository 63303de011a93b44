/*
 * Binds the single frequency row layout and exposes its ConstraintLayout root, a title text view,
 * and the root again as the item layout. bind requires the frequency_continue image and then the
 * frequency_title text to be present before it builds the binding. If either is absent, it throws
 * a NullPointerException with the resource name of the first one missing.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class FrequencyViewHolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Filled from the frequency_title ID, not from an ID named title.
     */
    @NonNull
    public final TextView title;

    private FrequencyViewHolderBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView frequencyContinue,
        @NonNull final TextView title,
        @NonNull final ConstraintLayout layout) {
        this.rootView = rootView;
        this.title = title;
        this.layout = layout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrequencyViewHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_view_holder, null, false);
        return bind(view);
    }

    @NonNull
    public static FrequencyViewHolderBinding bind(@NonNull final View rootView) {
        int id = ReviewAndConfirmIds.frequency_continue;
        // Checked first, so if frequency_continue is absent the error names it even when
        // frequency_title is missing too.
        ImageView frequencyContinue = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (frequencyContinue != null) {
            id = ReviewAndConfirmIds.frequency_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root view itself serves as the item layout
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new FrequencyViewHolderBinding(layout, frequencyContinue, title, layout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
