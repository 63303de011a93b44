/*
 * Click callback that relays the string it receives unchanged to ConfirmAccountCallbacks.onClick.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter

private class ConfirmAccountCardAdapterCreateViewHolder2(
    private val callbacks: ConfirmAccountCallbacks
) : (String) -> Unit {
    override fun invoke(it: String) {
        callbacks.onClick(it)
    }
}
