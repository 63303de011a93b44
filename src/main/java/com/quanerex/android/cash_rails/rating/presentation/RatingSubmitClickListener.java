/*
 * Turns a click into a send-rating request for RatingExperienceFragment. It reads the comment from
 * the fragment's binding, then pairs it with the type from the static
 * RatingExperienceFragment.config. The pair goes to the fragment's view model as a
 * SendRatingUiEvent. Both branches of the switch take the same steps, so every actionId gives the
 * same result.
 */
package com.quanerex.android.cash_rails.rating.presentation;

import android.view.View;

import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.cash_rails.rating.databinding.FragmentRatingExperienceBinding;
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceParams;

/**
 * Rating submit click event manager
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; 0 goes to the first case and every other value to the
     * default.
     */
    public final int actionId;
    /**
     * The fragment supplies the binding, the view model and, through its class, the shared config.
     */
    public final RatingExperienceFragment fragment;

    public RatingSubmitClickListener(RatingExperienceFragment ratingExperienceFragment, int i) {
        this.actionId = i;
        this.fragment = ratingExperienceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RatingExperienceFragment ratingExperienceFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                RatingExperienceFragment.Companion companion = RatingExperienceFragment.Companion;
                FragmentRatingExperienceBinding fragmentRatingExperienceBinding = ratingExperienceFragment.binding;
                AndesTextarea andesTextarea;
                // Yields null when either the binding or its taComment text area is null;
                // otherwise it takes the text area's current text.
                String text = (fragmentRatingExperienceBinding == null || (andesTextarea = fragmentRatingExperienceBinding.taComment) == null) ? null : andesTextarea.getText();
                // A null text becomes "", so with no binding the click still sends an event
                // carrying an empty comment.
                if (text == null) {
                    text = "";
                }
                // When config is null nothing is sent and the click has no effect, even if text
                // was read.
                RatingExperienceParams ratingExperienceParams = RatingExperienceFragment.config;
                if (ratingExperienceParams != null) {
                    ratingExperienceFragment.getViewModel().processUiEvent(new RatingUiEvent.SendRatingUiEvent(text, ratingExperienceParams.getType()));
                    break;
                }
                break;
            default:
                RatingExperienceFragment.Companion companion2 = RatingExperienceFragment.Companion;
                FragmentRatingExperienceBinding fragmentRatingExperienceBinding2 = ratingExperienceFragment.binding;
                AndesTextarea andesTextarea2;
                // Same lookup as in case 0; a null binding or text area again gives null here.
                String text2 = (fragmentRatingExperienceBinding2 == null || (andesTextarea2 = fragmentRatingExperienceBinding2.taComment) == null) ? null : andesTextarea2.getText();
                if (text2 == null) {
                    text2 = "";
                }
                // As in case 0, a null config means no event reaches the view model.
                RatingExperienceParams ratingExperienceParams2 = RatingExperienceFragment.config;
                if (ratingExperienceParams2 != null) {
                    ratingExperienceFragment.getViewModel().processUiEvent(new RatingUiEvent.SendRatingUiEvent(text2, ratingExperienceParams2.getType()));
                    break;
                }
                break;
        }
    }
}
