/*
 * Sets accessibility descriptions on a transfer method item binding: the title reads the method
 * name, the description view reads its description text, and the icon's description is cleared.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import com.mercadopago.android.moneyout.databinding.TransferMethodItemBinding
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferMethodsResponse

internal class TransferMethodDescriptionAction(
    private val binding: TransferMethodItemBinding,
    private val transferMethod: TransferMethodsResponse.TransferMethod) : () -> Unit {

    override fun invoke() {
        with(binding) {
            title.contentDescription = transferMethod.name
            description.contentDescription = transferMethod.description
            // Null removes any description the icon view already had.
            icon.contentDescription = null
        }
    }
}
