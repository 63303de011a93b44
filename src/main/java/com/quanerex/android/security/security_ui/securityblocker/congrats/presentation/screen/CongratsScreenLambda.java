/*
 * Adapts the congrats screen composables to Function2 by capturing the state, the action callback
 * and the changed mask, and chooses the call by type. Type 0 returns the result of renderScreen;
 * any other type calls SecurityBlockerCongratsScreen with an updated mask and returns Unit. The
 * second invoke argument is never read.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.state.SecurityBlockerCongratsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CongratsScreenLambda implements Function2 {
    public final int type;
    public final SecurityBlockerCongratsState state;
    public final Function0 onAction;
    public final int changed;

    public CongratsScreenLambda(SecurityBlockerCongratsState state, Function0 onAction, int changed, int type) {
        this.type = type;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0: {
                SecurityBlockerCongratsState congratsState = state;
                Function0<Unit> action = onAction;
                int changedFlags = changed;
                return CongratsScreenKt.renderScreen(congratsState, action, (Composer) obj, changedFlags);
            }
            default: {
                SecurityBlockerCongratsState congratsState = state;
                Function0<Unit> action = onAction;
                int changedFlags = changed;
                Composer composer = (Composer) obj;
                // Bit 1 is set before the update, so a captured mask of 0 becomes 1 and a mask of
                // 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CongratsScreenKt.SecurityBlockerCongratsScreen(congratsState, action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
