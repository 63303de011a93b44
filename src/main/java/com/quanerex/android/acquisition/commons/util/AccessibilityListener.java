/*
 * Relays accessibility changes as one Boolean that is true only when the manager is enabled and
 * touch exploration is on. The constructor used sets kind, which picks the target: a coroutine
 * producer channel or a Compose MutableState, kept untyped in state.
 */
package com.quanerex.android.acquisition.commons.util;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {

	public final int kind;
    public final AccessibilityManager manager;
    /**
     * Holds the ProducerScope when kind is 0 or the MutableState when kind is 1, and is cast back
     * by kind in the callback.
     */
    public final Object state;

	public AccessibilityListener(AccessibilityManager manager, MutableState talkBackEnabled) {
		this.kind = 1;
		this.manager = manager;
		this.state = talkBackEnabled;
	}

	public AccessibilityListener(kotlinx.coroutines.channels.ProducerScope scope, AccessibilityManager manager) {
		this.kind = 0;
		this.state = scope;
		this.manager = manager;
	}

    @Override
    public final void onAccessibilityStateChanged(boolean accessibilityEnabled) {
		switch (this.kind) {
			case 0:
				// The passed flag is ignored and both flags are re-read from the manager, so touch
				// exploration also counts.
				Boolean touchExplorationActive = Boolean.valueOf(this.manager.isEnabled() && this.manager.isTouchExplorationEnabled());
				kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) (kotlinx.coroutines.channels.ProducerScope) this.state;
				channel.offer(touchExplorationActive);
				return;
			default:
				AccessibilityManager it = this.manager;
				((MutableState) state).setValue(Boolean.valueOf(it.isEnabled() && it.isTouchExplorationEnabled()));
				return;
		}
	}
}
