/*
 * Function0 that builds an AccountItemAdapter whose track callback and tap lambda both wrap the
 * same AccountItemHolder.Callbacks, with the helper variant chosen by type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account;

import kotlin.jvm.functions.Function0;

public final class AccountItemFactory implements Function0 {

    /**
     * 0 selects variant 1 of both helpers; any other value selects variant 0.
     */
    public final int type;
    public final AccountItemHolder.Callbacks callbacks;

    public AccountItemFactory(AccountItemHolder.Callbacks callbacks, int type) {
        this.type = type;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Both branches pass this same callbacks object, so the adapter's track and tap paths
        // report to one receiver.
        AccountItemHolder.Callbacks callbacks = this.callbacks;
        switch (this.type) {
            case 0: {
                int viewType = AccountItemHolder.Callbacks.VIEW_TYPE;
                // Track callback and tap lambda always get the same variant number, so the two
                // stay paired.
                return new AccountItemAdapter(new AccountTrackCallback(callbacks, 1), new AccountTapLambda(callbacks, 1));
            }
            default: {
                int viewType = AccountItemHolder.Callbacks.VIEW_TYPE;
                return new AccountItemAdapter(new AccountTrackCallback(callbacks, 0), new AccountTapLambda(callbacks, 0));
            }
        }
    }
}
