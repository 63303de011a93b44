/*
 * Gives typed access to the three-domain-server screen's layout. inflate creates the tree without
 * a parent and passes its root to bind. bind requires a description text, a progress indicator and
 * a title text among the root's children, in that order. It builds an instance that exposes the
 * two text views and the root, so callers can set their text.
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

public final class ThreeDomainServerBinding implements ViewBinding {
    /**
     * Bound from the description id, and never null once bind has returned.
     */
    public final AndesTextView description;
    public final ConstraintLayout rootView;
    /**
     * Bound from the title id; like description, set once in the constructor and final afterwards.
     */
    public final AndesTextView title;

    /**
     * The progress indicator is passed in but not kept in a field, so callers can reach it only
     * through the root.
     */
    private ThreeDomainServerBinding(ConstraintLayout rootView2, AndesTextView andesTextView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView title2) {
        this.rootView = rootView2;
        this.description = andesTextView;
        this.title = title2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ThreeDomainServerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RemedyChallengeLayouts.remedy_challenge_activity_three_domain_server, null, false));
    }

    /**
     * i tracks the id being looked up, so a failure reports the first view that is missing.
     */
    public static ThreeDomainServerBinding bind(View view) {
        int i = RemedyChallengeIds.description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = RemedyChallengeIds.progress_indicator;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate != null) {
                i = RemedyChallengeIds.title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new ThreeDomainServerBinding((ConstraintLayout) view, andesTextView, andesProgressIndicatorIndeterminate, andesTextView2);
                }
            }
        }
        // For example, if title is absent but the other two are found, i equals
        // RemedyChallengeIds.title and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
