/*
 * Restarts one of three account composables when Compose calls back with a Composer. The variant
 * picks the header (0), the detail (1) or the status (any other value). The stored account,
 * modifier and two int flags are passed on unchanged together with that Composer.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response;

import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by three account composables; {@code variant} selects which one is restarted.
 */
public final class AccountComposableLambda implements Function2 {

    public final int variant;
    public final AccountManagerV2Response.Account $account;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public AccountComposableLambda(AccountManagerV2Response.Account account, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$account = account;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Any variant other than 0 or 1 falls through to the status composable, not only 2, so a
        // new variant needs its own case above the default.
        switch (this.variant) {
            case 0:
                return AccountManagerRowKt.recomposeAccountHeader(this.$account, this.$modifier, composer, this.$$changed, this.$$default);
            case 1:
                return AccountManagerRowKt.recomposeAccountDetail(this.$account, this.$modifier, composer, this.$$changed, this.$$default);
            default:
                return AccountManagerRowKt.recomposeAccountStatus(this.$account, this.$modifier, composer, this.$$changed, this.$$default);
        }
    }
}
