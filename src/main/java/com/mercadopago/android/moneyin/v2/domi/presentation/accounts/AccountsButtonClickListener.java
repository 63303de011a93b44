/*
 * Handles a button tap on the accounts screen. It builds a deeplink navigation event from the
 * button's deeplink attributes and the fragment's isOnline flag, then hands that event to the
 * fragment's emitUiEvent.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts;

import android.view.View;

import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs;
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs;

public final class AccountsButtonClickListener implements View.OnClickListener {
    /**
     * Picks a switch branch. Both branches run the same steps, so every value of this field gives
     * the same result.
     */
    public final int variant;
    public final ButtonAttrs attrs;
    public final DomiAccountsFragment fragment;

    public AccountsButtonClickListener(ButtonAttrs buttonAttrs, DomiAccountsFragment domiAccountsFragment, int i) {
        this.variant = i;
        this.attrs = buttonAttrs;
        this.fragment = domiAccountsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeeplinkAttrs deepLinkAttrs;
        int i = this.variant;
        DomiAccountsFragment domiAccountsFragment = this.fragment;
        ButtonAttrs buttonAttrs = this.attrs;
        // Variant 0 and every other value read the deeplink and emit the event in exactly the same
        // way.
        switch (i) {
            case 0:
                deepLinkAttrs = buttonAttrs.getDeepLinkAttrs();
                // If the button has no deeplink, a tap does nothing and no event is emitted.
                if (deepLinkAttrs != null) {
                    // isOnline is read from the fragment when the tap happens, not when the
                    // listener was built.
                    domiAccountsFragment.emitUiEvent(new UiEvent.GoToDeeplinkUiEvent(domiAccountsFragment.isOnline, deepLinkAttrs));
                    return;
                }
                return;
            default:
                deepLinkAttrs = buttonAttrs.getDeepLinkAttrs();
                if (deepLinkAttrs != null) {
                    domiAccountsFragment.emitUiEvent(new UiEvent.GoToDeeplinkUiEvent(domiAccountsFragment.isOnline, deepLinkAttrs));
                    return;
                }
                return;
        }
    }
}
