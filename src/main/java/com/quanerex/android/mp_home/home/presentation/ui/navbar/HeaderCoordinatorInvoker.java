/*
 * Restart lambda for HeaderCoordinator_Uww_Ezs: the constructor captures every argument of one
 * call, and invoke repeats that call with the composer that Compose supplies. The int that Compose
 * passes is discarded in favour of the captured flags.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HeaderCoordinatorInvoker implements Function2 {
    /**
     * Typed as Object and passed through unchanged as the first argument of the repeated call.
     */
    public final Object content;
    public final Function3 bottomContent;
    public final int changed;
    public final int changedDefault;
    public final int changedFlags;
    public final float offset;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final PullToRefreshActionModel navBarState;
    public final Function4 topContent;

    public HeaderCoordinatorInvoker(Object content, float offset, Function0 onRefresh, Function4 topContent, Function3 bottomContent, Modifier modifier, int changed, PullToRefreshActionModel navBarState, int changedFlags, int changedDefault) {
        this.content = content;
        this.offset = offset;
        this.onRefresh = onRefresh;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.modifier = modifier;
        // changed is an ordinary argument in the seventh slot of the call and is separate from the
        // two flag words, changedFlags and changedDefault.
        this.changed = changed;
        this.navBarState = navBarState;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed in and the value goes through updateChangedFlags, so the repeated
        // call counts as forced; changedDefault goes through untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HeaderCoordinatorKt.HeaderCoordinator_Uww_Ezs(this.content, this.offset, this.onRefresh, this.topContent, this.bottomContent, this.modifier, this.changed, this.navBarState, composer, updateChangedFlags, this.changedDefault);
        return Unit.INSTANCE;
    }
}
