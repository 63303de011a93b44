/*
 * Binds the frequency selection row, a ConstraintLayout root that holds a text view and a radio
 * button. inflate creates the row with no parent and passes it to bind. bind finds the frequency
 * text, reuses the root as the item layout, then finds the radio button. It throws a
 * NullPointerException naming the first absent ID.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class FrequencySelectionViewHolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView frequency;

    /**
     * The same object as rootView, so any change made through either field affects the one root
     * view.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AndesRadioButton radio;

    private FrequencySelectionViewHolderBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final MaterialTextView frequency,
        @NonNull final ConstraintLayout layout,
        @NonNull final AndesRadioButton radio) {
        this.rootView = rootView;
        this.frequency = frequency;
        this.layout = layout;
        this.radio = radio;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrequencySelectionViewHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_selection_view_holder, null, false);
        return bind(view);
    }

    @NonNull
    public static FrequencySelectionViewHolderBinding bind(@NonNull final View rootView) {
        // The text is looked up before the root is cast, so a missing frequency view is reported
        // even when the root is not a ConstraintLayout.
        int id = ReviewAndConfirmIds.frequency;
        MaterialTextView frequency = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (frequency != null) {
            // The root view itself serves as the item layout
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = ReviewAndConfirmIds.radio;
            AndesRadioButton radio = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radio != null) {
                // layout is passed twice, once as the root and once as the item layout, which is
                // why both fields refer to the same view.
                return new FrequencySelectionViewHolderBinding(layout, frequency, layout, radio);
            }
        }
        // id here is frequency or radio, whichever lookup failed; for example, a row with its text
        // but no radio button is reported as missing radio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
