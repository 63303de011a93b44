/*
 * Re-invokes one of two error composables with the arguments captured at construction, acting as a
 * Function2 that Compose calls with a Composer and a changed-flags integer. Branch 0 renders
 * ErrorOverlay and any other branch renders ErrorScreen. Both receive the same text, action,
 * modifier, secondary text and default flags.
 */
package com.quanerex.android.mercadopago_login.login.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorComponentInvoker implements Function2 {

    public final int branch;
    public final String text;
    public final Function0 onAction;
    public final Modifier modifier;
    public final String secondaryText;
    /**
     * These flags come from the earlier call, not from the changedArg passed to invoke, which is
     * unboxed and then ignored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ErrorComponentInvoker(final String text, final Function0 onAction, final Modifier modifier, final String secondaryText, final int changedFlags, final int defaultFlags, final int branch) {
        this.branch = branch;
        this.text = text;
        this.onAction = onAction;
        this.modifier = modifier;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer;
        int updatedFlags;
        switch (branch) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before they reach the composable.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ErrorOverlayKt.ErrorOverlay(text, onAction, modifier, secondaryText, composer, updatedFlags, defaultFlags);
                // Returns Unit because the lambda has no result to give back.
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ErrorScreenKt.ErrorScreen(text, onAction, modifier, secondaryText, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
