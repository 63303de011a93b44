/*
 * Forwards a selected account to the adapter's onAccountClick handler, reading that property each
 * time the callback is invoked.
 */
package com.mercadopago.android.multiplayer.fundsmovements.adapters

import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts

internal class AccountSelectionCallback(private val adapter: AccountCardAdapter) :
    Function1<Accounts, Unit> {
    override fun invoke(account: Accounts) {
        adapter.onAccountClick.invoke(account)
    }
}
