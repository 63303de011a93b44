/*
 * Handles a tap on an account row by passing the row's deeplink attributes to a callback that the
 * listener's creator supplies.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter.viewholder;

import android.view.View;

import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs;
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.model.AccountAttrs;

import kotlin.jvm.functions.Function1;

public final class AccountViewHolderClickListener implements View.OnClickListener {
    public final int variant;
    public final AccountAttrs attrs;
    /**
     * Called with the row's DeeplinkAttrs. Its return value is ignored.
     */
    public final Function1 callback;

    public AccountViewHolderClickListener(AccountAttrs accountAttrs, Function1 function1, int i) {
        this.variant = i;
        this.attrs = accountAttrs;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Function1 function1 = this.callback;
        AccountAttrs accountAttrs = this.attrs;
        // Both branches run the same steps, so the variant value does not change the outcome.
        switch (i) {
            case 0:
                DeeplinkAttrs deeplink2 = accountAttrs.getDeeplink();
                // Rows without a deeplink ignore the tap, and the callback is not called.
                if (deeplink2 != null) {
                    function1.invoke(deeplink2);
                    return;
                }
                return;
            default:
                DeeplinkAttrs deeplink3 = accountAttrs.getDeeplink();
                if (deeplink3 != null) {
                    function1.invoke(deeplink3);
                    return;
                }
                return;
        }
    }
}
