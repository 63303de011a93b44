/*
 * Restart lambda for PullToRefreshContainer. It captures the modifier, pull offset, refresh
 * threshold, the refreshing and enabled flags, the action model and two flag words. Invoke repeats
 * the call with the composer that Compose supplies and ignores the int it passes.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshContainerContent implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final boolean enabled;
    public final Modifier modifier;
    public final float pullOffset;
    public final float refreshThreshold;
    public final boolean refreshing;
    public final PullToRefreshActionModel state;

    public PullToRefreshContainerContent(Modifier modifier, float pullOffset, float refreshThreshold, boolean refreshing, PullToRefreshActionModel state, boolean enabled, int changed, int changedDefault) {
        this.modifier = modifier;
        this.pullOffset = pullOffset;
        this.refreshThreshold = refreshThreshold;
        this.refreshing = refreshing;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        Modifier modifier = this.modifier;
        PullToRefreshActionModel pullToRefreshActionModel = this.state;
        // This local holds the updated changed flags (low bit ORed in, then updateChangedFlags)
        // and fills the changed slot, while the changedDefault field is passed after it untouched.
        int changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PullToRefreshContainerKt.PullToRefreshContainer(modifier, this.pullOffset, this.refreshThreshold, this.refreshing, pullToRefreshActionModel, this.enabled, composer, changedDefault, this.changedDefault);
        return Unit.INSTANCE;
    }
}
