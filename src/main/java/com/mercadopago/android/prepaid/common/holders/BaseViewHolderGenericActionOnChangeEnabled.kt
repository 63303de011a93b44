/*
 * Zero-argument callback that applies its captured enabled flag to the captured holder each time
 * it is invoked.
 */
package com.mercadopago.android.prepaid.common.holders

internal class BaseViewHolderGenericActionOnChangeEnabled(private val holder: BaseViewHolder, private val enabled: Boolean) : () -> Unit {

    override fun invoke() {
        holder.applyEnabled(enabled)
    }
}
