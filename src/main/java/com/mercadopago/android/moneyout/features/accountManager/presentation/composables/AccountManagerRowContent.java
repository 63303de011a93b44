/*
 * Calls AccountManagerRow again for one account, with the modifier and click callbacks captured at
 * construction, as a callback that takes a Composer and an int. The int argument is ignored. The
 * stored changed flags get their lowest bit set before being passed on, while changed1 is
 * forwarded unchanged.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountManagerRowContent implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final AccountManagerResponse.Account account;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final Function1 onEvent;
    /**
     * These are the change flags from the original row call. Only this value is modified on reuse.
     */
    public final int changed;
    public final int changed1;

    public AccountManagerRowContent(final Modifier modifier, final AccountManagerResponse.Account account, final Function1 lambda, final Function0 lambda2, final Function1 lambda3, final int n, final int changed1, int i) {
        this.index = i;
        this.modifier = modifier;
        this.account = account;
        this.onClick = lambda;
        this.onLongClick = lambda2;
        this.onEvent = lambda3;
        this.changed = n;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int i = this.index;
        int i2 = this.changed;
        // Both branches make the same call, so the index does not change what is drawn.
        switch (i) {
            case 0:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // For example, a stored 0 becomes 1 and a stored 4 becomes 5 before
                // updateChangedFlags handles it.
                int n = RecomposeScopeImplKt.updateChangedFlags(i2 | 0x1);
                // The captured account and callbacks are reused as they are, so the row shows the
                // data it was first built with.
                AccountManagerRowKt.AccountManagerRow(this.modifier, this.account, this.onClick, this.onLongClick, this.onEvent, composer, n, this.changed1);
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 0x1);
                AccountManagerRowKt.AccountManagerRow(this.modifier, this.account, this.onClick, this.onLongClick, this.onEvent, composer2, n2, this.changed1);
                return Unit.INSTANCE;

        }

    }
}
