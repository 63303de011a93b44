/*
 * Pre-draw hook that watches the root view height of the contacts list activity between frames and
 * recolours the button container background when that height changes. The constructor snapshots
 * the starting height. Each onPreDraw compares the current height with the last one seen, then
 * stores the current height for the next frame.
 */
package com.quanerex.android.accountrelationships.contacts.ui.activity;

import android.view.ViewTreeObserver;

import com.quanerex.android.andesui.AndesColorTokens;
import com.quanerex.android.andesui.utils.ColorTokenResolver;

/**
 * Clears the button container background when the root view shrinks and
 * gives it the tertiary background when the root view grows.
 */
public final class ScrollBackgroundListener implements ViewTreeObserver.OnPreDrawListener {
    public final ARContactsListActivity activity;
    /**
     * Height seen on the previous pass; it starts as the root height at construction, which is 0
     * if the view has not been laid out yet.
     */
    public int previousHeight;

    public ScrollBackgroundListener(ARContactsListActivity aRContactsListActivity) {
        this.activity = aRContactsListActivity;
        int i = ARContactsListActivity.DEFAULT_INT;
        this.previousHeight = aRContactsListActivity.getBinding().rootView.getHeight();
    }

    @Override
    public final boolean onPreDraw() {
        int i = ARContactsListActivity.DEFAULT_INT;
        ARContactsListActivity aRContactsListActivity = this.activity;
        int height = aRContactsListActivity.getBinding().rootView.getHeight();
        int previous = this.previousHeight;
        // Example: a drop from 1800 to 1100 px makes the container transparent, and a later rise
        // back to 1800 restores the tertiary colour.
        if (height < previous) {
            aRContactsListActivity.getBinding().listButtonContainer.setBackgroundColor(ColorTokenResolver.getThemeAttributeData(aRContactsListActivity, AndesColorTokens.andesColorTransparent));
        } else if (height > previous) {
            aRContactsListActivity.getBinding().listButtonContainer.setBackgroundColor(ColorTokenResolver.getThemeAttributeData(aRContactsListActivity, AndesColorTokens.andesColorBackgroundTertiary));
        }
        // Stored on every pass, even when nothing changed, so each comparison is against the
        // immediately preceding frame and equal heights leave the colour as it was.
        this.previousHeight = height;
        // Returning true lets the pending draw go ahead unchanged.
        return true;
    }
}
