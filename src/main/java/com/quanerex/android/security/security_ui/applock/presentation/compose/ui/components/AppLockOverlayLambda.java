/*
 * Stores the arguments of one AppLockOverlay call so the overlay can be composed again by calling
 * invoke with a Composer. Every $kind value leads to the same call, and Unit is returned.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.security.security_ui.applock.presentation.state.OverlayUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppLockOverlayLambda implements Function2 {
    public final int $kind;
    public final Modifier $modifier;
    public final OverlayUiState $state;
    public final Function1 $onAction;
    /**
     * $$changed holds the first set of change flags and $$changed1 the second; only the first is
     * adjusted before reuse.
     */
    public final int $$changed;
    public final int $$changed1;

    public AppLockOverlayLambda(Modifier $modifier, OverlayUiState $state, Function1 $onAction, int $changed, int $changed1, int $kind) {
        this.$kind = $kind;
        this.$modifier = $modifier;
        this.$state = $state;
        this.$onAction = $onAction;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$kind) {
            case 0: {
                Composer $composer = (Composer) o;
                // The lowest bit is set on the stored flags and the result passed through
                // updateChangedFlags before the overlay is called again.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppLockOverlayKt.AppLockOverlay(this.$modifier, this.$state, this.$onAction, $composer, $changed, this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) o;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppLockOverlayKt.AppLockOverlay(this.$modifier, this.$state, this.$onAction, $composer, $changed, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
