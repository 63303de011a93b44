/*
 * Calls AccountManagerScreen again with the model and callbacks captured at construction, acting
 * as a callback that takes a Composer and an int. The int argument is ignored. The stored changed
 * flags are passed on with their lowest bit set, while changed1 is forwarded as is.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AccountManagerScreenContent implements Function2 {
    public final int index;
    public final AccountManagerState model;
    public final Function0 onBack;
    public final Function1 onAccountClick;
    public final Function4 content;
    public final Function1 onEvent;
    public final Function1 onRetry;
    /**
     * These are the change flags from the original call. Only this value is altered before reuse;
     * changed1 goes through untouched.
     */
    public final int changed;
    public final int changed1;

    public AccountManagerScreenContent(final AccountManagerState model, final Function0 function, final Function1 lambda, final Function4 composableLambda, final Function1 lambda2, final Function1 lambda3, final int n, final int changed1, int i) {
        this.index = i;
        this.model = model;
        this.onBack = function;
        this.onAccountClick = lambda;
        this.content = composableLambda;
        this.onEvent = lambda2;
        this.onRetry = lambda3;
        this.changed = n;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int i = this.index;
        int i2 = this.changed;
        // Both branches make the same call, so any index renders the same screen.
        switch (i) {
            case 0:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // ORing in 0x1 sets the lowest bit before updateChangedFlags processes the value.
                // For example, a stored 6 becomes 7, and a stored 7 stays 7.
                int n = RecomposeScopeImplKt.updateChangedFlags(i2 | 0x1);
                // The arguments follow AccountManagerScreen's declared order, with the composer
                // and the two flag words last.
                AccountManagerScreenKt.AccountManagerScreen(this.model, this.onBack, this.onAccountClick, this.content, this.onEvent, this.onRetry, composer, n, this.changed1);
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 0x1);
                AccountManagerScreenKt.AccountManagerScreen(this.model, this.onBack, this.onAccountClick, this.content, this.onEvent, this.onRetry, composer2, n2, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
