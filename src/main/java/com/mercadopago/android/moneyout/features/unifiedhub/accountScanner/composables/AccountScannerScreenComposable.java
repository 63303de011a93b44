/*
 * Repeats an AccountScannerScreen call for Compose. It keeps the state, the flags and active
 * values, every callback and content lambda, and both change masks. When the composition restarts
 * the scope it calls invoke with a Composer and an Integer. invoke then forwards all stored values
 * in their original order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountScannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AccountScannerScreenComposable implements Function2 {
    public final AccountScannerState state;
    /**
     * Screen argument kept exactly as given; it is separate from the two change masks.
     */
    public final int flags;
    public final boolean active;
    public final Function1 onClose;
    public final Function1 onCapture;
    public final Function1 onFlashToggle;
    public final Function2 onResult;
    public final Function1 onAction;
    public final Function3 content;
    public final int changed;
    public final int changed1;

    public AccountScannerScreenComposable(final AccountScannerState state, final int flags, final boolean active, final Function1 onClose, final Function1 onCapture, final Function1 onFlashToggle, final Function2 onResult, final Function1 onAction, final Function3 content, final int changed, final int changed2) {
        this.state = state;
        this.flags = flags;
        this.active = active;
        this.onClose = onClose;
        this.onCapture = onCapture;
        this.onFlashToggle = onFlashToggle;
        this.onResult = onResult;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Sets the lowest bit of the first stored mask before updateChangedFlags; the second mask
        // goes through untouched.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        AccountScannerScreenKt.AccountScannerScreen(this.state, this.flags, this.active, this.onClose, this.onCapture, this.onFlashToggle, this.onResult, this.onAction, this.content, composer, updateChangedFlags, this.changed1);
        return Unit.INSTANCE;
    }
}
