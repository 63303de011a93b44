/*
 * Passes accessibility touch exploration changes on to a Compose MutableState by calling
 * updateTalkBackState with the manager and state stored at construction. It only receives
 * callbacks after it is registered with that AccessibilityManager.
 */
package com.quanerex.android.mp_home.sections.util;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager manager;
    public final MutableState state;

    public TouchExplorationListener(final AccessibilityManager manager, final MutableState state) {
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean enabled) {
        // The enabled flag is ignored; the state is recomputed from the manager on every callback,
        // whether exploration was switched on or off.
        AccessibilityUtilsKt.updateTalkBackState(manager, state);
    }
}
