/*
 * Defers enlarging a sponsor feed's flagged view until the next layout pass, when its width is
 * known and can be used for the pivot.
 */
package com.quanerex.android.advertising.adn.presentation.sponsorfeed;

import android.view.View;

public final class ScaleOnLayoutListener implements View.OnLayoutChangeListener {
    public final boolean shouldScale;
    public final SponsorFeedResources sponsorFeedResources;

    public ScaleOnLayoutListener(boolean z, SponsorFeedResources sponsorFeedResources) {
        this.shouldScale = z;
        this.sponsorFeedResources = sponsorFeedResources;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregistering first makes this a one-shot listener, so later layouts do not scale the
        // view again.
        view.removeOnLayoutChangeListener(this);
        if (this.shouldScale) {
            View view2 = this.sponsorFeedResources.getBinding$adn_release().flagged;
            view2.setScaleX(1.27f);
            view2.setScaleY(1.27f);
            // The pivot sits at the top center. A 100 px wide view grows 27% around x = 50 and
            // downward from its top edge.
            view2.setPivotX(((float) view2.getWidth()) / 2.0f);
            view2.setPivotY(0.0f);
        }
    }
}
