/*
 * Function2 that Compose invokes to restart an account manager row, holding the modifier, account
 * data, three callbacks and two int flags captured at creation. The constructor used fixes the
 * variant. The modifier-first constructor gives variant 0, which calls AccountManagerRow directly.
 * The account-first constructor gives variant 1, which goes through recomposeAccountManagerRow.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountManagerRowLambda implements Function2 {

    public final int variant;

    public final Modifier $modifier;

    public final AccountManagerV2Response.Account $cardData;

    public final Function1 $onSelect;

    public final Function0 $onRetry;

    public final Function1 $onAction;

    public final int $$changed;

    public final int $$default;

    public AccountManagerRowLambda(Modifier $modifier, AccountManagerV2Response.Account $cardData, Function1 $onSelect, Function0 $onRetry, Function1 $onAction, int $$changed, int $$default) {
        this.variant = 0;
        this.$modifier = $modifier;
        this.$cardData = $cardData;
        this.$onSelect = $onSelect;
        this.$onRetry = $onRetry;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Variant 0 sets the lowest bit of $$changed and passes the result through
                // updateChangedFlags before calling the row; the row call's own result is dropped
                // and Unit is returned instead.
                AccountManagerRowKt.AccountManagerRow(this.$modifier, this.$cardData, this.$onSelect, this.$onRetry, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, the flags reach recomposeAccountManagerRow unaltered, and its
                // return value is handed back as is.
                return AccountManagerRowKt.recomposeAccountManagerRow(this.$modifier, this.$cardData, this.$onSelect, this.$onRetry, this.$onAction, composer, this.$$changed, this.$$default);
        }
    }

    /**
     * Takes the same five references as the other constructor, only reordered, so the argument
     * order at the call site alone decides which variant the lambda runs.
     */
    public AccountManagerRowLambda(AccountManagerV2Response.Account $cardData, Function1 $onSelect, Function0 $onRetry, Function1 $onAction, Modifier $modifier, int $$changed, int $$default) {
        this.variant = 1;
        this.$cardData = $cardData;
        this.$onSelect = $onSelect;
        this.$onRetry = $onRetry;
        this.$onAction = $onAction;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
