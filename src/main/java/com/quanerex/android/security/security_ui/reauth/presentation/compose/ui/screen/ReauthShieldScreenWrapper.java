/*
 * Wraps a ReauthShield call as a two-argument function that keeps the state, event callback and
 * changed flags, so the call can be replayed later with a fresh composer. mode picks the target: 0
 * calls ReauthShieldContentRecompose and returns its result, any other value calls
 * ReauthShieldScreen and returns Unit.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauthShieldUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReauthShieldScreenWrapper implements Function2 {

    public ReauthShieldScreenWrapper(ReauthShieldUiState state, Function1 function, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.onEvent = function;
        this.changed = changed;
    }

    public final int mode;
    public final ReauthShieldUiState state;
    public final Function1 onEvent;
    public final int changed;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                ((Number) o2).intValue();
                return ReauthShieldScreenKt.ReauthShieldContentRecompose(
                    this.state,
                    this.onEvent,
                    (Composer) o,
                    this.changed
                );
            default:
                ((Number) o2).intValue();
                // changed | 1 sets the lowest bit (4 becomes 5), which Compose reads as forcing
                // this call to run rather than skip, before updateChangedFlags adjusts the flags.
                ReauthShieldScreenKt.ReauthShieldScreen(
                    this.state,
                    this.onEvent,
                    (Composer) o,
                    RecomposeScopeImplKt.updateChangedFlags(
                        this.changed | 1
                    )
                );
                return Unit.INSTANCE;
        }
    }
}
