/*
 * Gives typed access to the second tap-to-everything layout, whose only required child is the
 * progress indicator. inflate builds the tree detached from any parent. bind checks for that
 * single child before wrapping the root, which getRoot returns.
 */
package com.quanerex.android.remedychallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.remedychallenge.RemedyChallengeIds;
import com.quanerex.android.remedychallenge.RemedyChallengeLayouts;

public final class TapToEverythingV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored; the indicator argument just records that bind found it.
     */
    private TapToEverythingV2Binding(ConstraintLayout rootView2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TapToEverythingV2Binding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(RemedyChallengeLayouts.remedy_challenge_tap_to_everything_v2_activity, null, false));
    }

    /**
     * i is set before the lookup so that the failure message below can resolve its name.
     */
    public static TapToEverythingV2Binding bind(View view) {
        int i = RemedyChallengeIds.progress_indicator;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            return new TapToEverythingV2Binding((ConstraintLayout) view, andesProgressIndicatorIndeterminate);
        }
        // Only progress_indicator can be reported here, since it is the single lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
