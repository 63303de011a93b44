/*
 * Each call creates a new item adapter whose click and check callbacks both forward to one view
 * holder through the BindAccount handlers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm_account.adapter

internal class BindItemsAdapterProvider(
    private val viewHolder: ConfirmAccountCardViewHolder
) : Function0<ConfirmAccountCardItemAdapter> {
    override fun invoke() = ConfirmAccountCardItemAdapter(
        BindAccountClickHandler(this.viewHolder),
        BindAccountCheckHandler(this.viewHolder)
    )
}
