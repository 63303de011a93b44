/*
 * Sends an accessibility event from the first option of a radio button group once the group has
 * been laid out.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;

public final class AccessibilityFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndesRadioButtonGroup group;

    public AccessibilityFocusListener(AndesRadioButtonGroup andesRadioButtonGroup) {
        this.group = andesRadioButtonGroup;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this a one-shot listener. Global layout fires on every
        // relayout, and without removal the event would be sent again each time.
        this.group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View childAt = this.group.getChildAt(0);
        // An empty group has no child at index 0, so nothing is sent.
        if (childAt != null) {
            childAt.sendAccessibilityEvent(8);
        }
    }
}
