/*
 * Gives typed access to the tap-to-everything layout. inflate creates the view tree without
 * attaching it and hands the root to bind. bind requires a description text, a progress indicator
 * and a title text among the root's children before it wraps the root. Only the root is kept,
 * through rootView and getRoot.
 */
package com.quanerex.android.remedychallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.remedychallenge.RemedyChallengeIds;
import com.quanerex.android.remedychallenge.RemedyChallengeLayouts;

public final class TapToEverythingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Takes the three looked-up views but stores only the root, so their lookups act as a check
     * that the layout is complete.
     */
    private TapToEverythingBinding(ConstraintLayout rootView2, AndesTextView andesTextView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView2) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TapToEverythingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RemedyChallengeLayouts.remedy_challenge_tap_to_everything_activity, null, false));
    }

    /**
     * Checks description, then progress_indicator, then title; i always holds the id of the lookup
     * in progress.
     */
    public static TapToEverythingBinding bind(View view) {
        int i = RemedyChallengeIds.description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = RemedyChallengeIds.progress_indicator;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate != null) {
                i = RemedyChallengeIds.title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    // Casting the root throws ClassCastException if the layout's top view is not a
                    // ConstraintLayout.
                    return new TapToEverythingBinding((ConstraintLayout) view, andesTextView, andesProgressIndicatorIndeterminate, andesTextView2);
                }
            }
        }
        // The message names the first id in that order that was not found, for instance
        // description when all three are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
