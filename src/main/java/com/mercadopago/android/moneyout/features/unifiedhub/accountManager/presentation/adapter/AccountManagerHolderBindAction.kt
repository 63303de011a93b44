/*
 * Binds an account manager row by hiding its image container through the hide extension; nothing
 * else in the binding changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.adapter

import com.mercadopago.android.px.core.presentation.extensions.hide

internal class AccountManagerHolderBindAction(
    private val holder: AccountManagerHolder
) : () -> Unit {

    override fun invoke() {
        with(holder.binding) {
            imageContainer.hide()
        }
    }
}
