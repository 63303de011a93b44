/*
 * Chooses the pull animation state: PUSH_DEEPLINK only when the deeplink flag is on and the pull
 * distance reaches 200, otherwise REFRESH.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar;

import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.PullAnimationState;

import kotlin.jvm.functions.Function0;

public final class PullAnimationStateProvider implements Function0 {
    public final boolean deeplinkEnabled;
    public final float pullDistance;

    public PullAnimationStateProvider(float pullDistance, boolean deeplinkEnabled) {
        this.deeplinkEnabled = deeplinkEnabled;
        this.pullDistance = pullDistance;
    }

    public final Object invoke() {
        // For example, with the flag on, distance 199 gives REFRESH and 200 gives PUSH_DEEPLINK;
        // with the flag off, every distance gives REFRESH.
        return this.deeplinkEnabled && this.pullDistance >= 200.0f ? PullAnimationState.PUSH_DEEPLINK : PullAnimationState.REFRESH;
    }
}
