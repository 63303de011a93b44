/*
 * Builds a new ProfileCardListAdapter for an AccountViewHolder each time it is invoked as a
 * Function0, wiring the holder's onDeeplink and an AccountClickLambda.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account;

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter;

import kotlin.jvm.functions.Function0;

public final class AccountCardListFactory implements Function0 {

    /**
     * Chooses the branch in invoke: 0 gives click lambda variant 1, and any other value gives
     * variant 0.
     */
    public final int type;
    public final AccountViewHolder viewHolder;

    public AccountCardListFactory(AccountViewHolder viewHolder, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A new adapter and lambda are created on every call, so repeated invocations
                // never share instances.
                return new ProfileCardListAdapter(this.viewHolder.onDeeplink, new AccountClickLambda(this.viewHolder, 1));
            default:
                return new ProfileCardListAdapter(this.viewHolder.onDeeplink, new AccountClickLambda(this.viewHolder, 0));
        }
    }
}
