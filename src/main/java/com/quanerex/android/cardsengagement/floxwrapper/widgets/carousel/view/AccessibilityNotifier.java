/*
 * Runnable that makes a ViewGroup send a TYPE_VIEW_SCROLLED accessibility event each time it runs.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view;

import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityNotifier implements Runnable {

    public final ViewGroup group;

    public final int mode;

    public AccessibilityNotifier(ViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode send the same scrolled event, so the value only chooses the
        // branch.
        switch (mode) {
            case 0: {
                group.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED);
                return;
            }
            default: {
                group.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED);
            }
        }
    }
}
