/*
 * Calls AccountSelectorScreen again with the modifier, state and callbacks captured at
 * construction, acting as a callback that takes a Composer and an int. The int is ignored. The
 * stored changed flags have their lowest bit set before being forwarded, and changed1 passes
 * through unchanged. Every index leads to the same call.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class AccountSelectorScreenContent implements Function2 {
    /**
     * This value is only switched on; it never changes the arguments or the screen drawn.
     */
    public final int index;
    public final Modifier modifier;
    public final AccountSelectorState state;
    public final Function1 onAccountClick;
    public final Function0 onBack;
    public final Function1 onEvent;
    public final int changed;
    public final int changed1;

    public AccountSelectorScreenContent(final Modifier modifier, final AccountSelectorState state, final Function1 lambda, final Function0 lambda2, final Function1 lambda3, final int n, final int changed1, int i) {
        this.index = i;
        this.modifier = modifier;
        this.state = state;
        this.onAccountClick = lambda;
        this.onBack = lambda2;
        this.onEvent = lambda3;
        this.changed = n;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int i = this.index;
        int n = this.changed;
        // The default label comes first, but each label returns, so order has no effect: index 0,
        // index 1 and any other value all make the same call.
        switch (i) {
            default:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // For example, a stored 2 becomes 3 and a stored 3 stays 3 before
                // updateChangedFlags processes it.
                int n3 = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                // The captured state is reused, so this call shows the state the screen was first
                // given, not a newer one.
                AccountSelectorScreenKt.AccountSelectorScreen(this.modifier, this.state, this.onAccountClick, this.onBack, this.onEvent, composer, n3, this.changed1);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                int n4 = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                AccountSelectorScreenKt.AccountSelectorScreen(this.modifier, this.state, this.onAccountClick, this.onBack, this.onEvent, composer2, n4, this.changed1);
                return Unit.INSTANCE;
            case 0:
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
                AccountSelectorScreenKt.AccountSelectorScreen(this.modifier, this.state, this.onAccountClick, this.onBack, this.onEvent, composer3, n2, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
