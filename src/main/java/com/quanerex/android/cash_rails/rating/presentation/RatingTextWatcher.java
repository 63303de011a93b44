package com.quanerex.android.cash_rails.rating.presentation;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * RatingTextWatcher is an implementation of the TextWatcher interface
 * to listen for changes in a text input field within the RatingExperienceFragment.
 */
public final class RatingTextWatcher implements TextWatcher {
    public final RatingExperienceFragment fragment;

    public RatingTextWatcher(RatingExperienceFragment ratingExperienceFragment) {
        this.fragment = ratingExperienceFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        RatingExperienceFragment.Companion companion = RatingExperienceFragment.Companion;
        this.fragment.getViewModel().processUiEvent(new RatingUiEvent.EditCommentUiEvent(String.valueOf(editable)));
    }

    /**
     * Only the text after a change is used, so this hook and onTextChanged do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
