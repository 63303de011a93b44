/*
 * Binds one row of a frequency choice list: a text view and a radio button under a
 * ConstraintLayout root. bind finds the two children by ID and reuses the root itself as
 * frequencyViewHolder, so that field and getRoot return the same object. inflate builds the row
 * from its layout and passes it to bind.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmFrequencySelectionViewHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView frequency;

    /**
     * Same object as rootView, not a separate child; bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout frequencyViewHolder;

    @NonNull
    public final AndesRadioButton radio;

    private TcReviewandconfirmFrequencySelectionViewHolderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull AndesRadioButton andesRadioButton) {
        this.rootView = constraintLayout;
        this.frequency = materialTextView;
        this.frequencyViewHolder = constraintLayout2;
        this.radio = andesRadioButton;
    }

    @NonNull
    public static TcReviewandconfirmFrequencySelectionViewHolderBinding bind(@NonNull View view) {
        // Only two lookups are needed because the holder view is the root, which findChildViewById
        // never matches. id tracks the current lookup so the throw names whichever view is
        // missing.
        int id = ViewIds.frequency;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            // The cast sits between the two lookups. A missing frequency therefore throws the
            // missing-view exception before the root type is checked. A root of the wrong type
            // throws ClassCastException only once frequency has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds.radio;
            AndesRadioButton andesRadioButton = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
            if (andesRadioButton != null) {
                return new TcReviewandconfirmFrequencySelectionViewHolderBinding(constraintLayout, materialTextView, constraintLayout, andesRadioButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmFrequencySelectionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmFrequencySelectionViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root, which bind needs in order
        // to cast it. Any attaching to the parent happens afterwards by hand.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_frequency_selection_view_holder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
