/*
 * Hands each detail-click string straight to onDetailClick on the card adapter it wraps.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter

internal class ConfirmAccountCardCreateViewHolderDetailForwarder(
    private val holder: ConfirmAccountCardAdapter
) : Function1<String, Unit> {

    override fun invoke(p1: String) = holder.onDetailClick(p1)
}
