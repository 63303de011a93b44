/*
 * Maps a balance visibility value to one of two callbacks: SHOW runs onShow, and every other value
 * runs onHide.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility

internal class VisibilityChangedCallback(
    private val onShow: () -> Unit,
    private val onHide: () -> Unit
) : (BankingBalanceVisibility?) -> Unit {
    override fun invoke(visibility: BankingBalanceVisibility?) {
        // Any value other than SHOW, null included, falls through to onHide, so the amount is
        // shown only for an explicit SHOW.
        when (visibility) {
            BankingBalanceVisibility.HIDE -> onHide.invoke()
            BankingBalanceVisibility.SHOW -> onShow.invoke()
            else -> onHide.invoke()
        }
    }
}
