/*
 * Replays one app-lock section call with a stored state, action handler and change flags; $kind
 * picks the lockout component or the main component, and invoke returns Unit.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppLockSectionLambda implements Function2 {
    public final int $kind;
    public final AppLockUiState $state;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * The same state and handler types serve either section, so one class covers both.
     */
    public AppLockSectionLambda(AppLockUiState $state, Function1 $onAction, int $changed, int $kind) {
        this.$kind = $kind;
        this.$state = $state;
        this.$onAction = $onAction;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // 0: pantalla de bloqueo por intentos; otro valor: pantalla principal
        switch (this.$kind) {
            case 0: {
                // The lowest bit is set on the stored flags and the result normalized by
                // updateChangedFlags before the section is called again.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppLockLockoutComponent.AppLockLockout(this.$state, this.$onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppLockMainComponent.AppLockMain(this.$state, this.$onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
