/*
 * Sets the accessibility content description of a transfer account row. The description is the
 * account alias, and for a favourite account the favourite label from string resources is added
 * through ToStringHelper.withSuffix.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view

import android.content.Context
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.TransferAccount
import unnamed.ToStringHelper

internal class AccountDescriptionAction(
    private val transferAccount: TransferAccount,
    private val context: Context,
    private val holder: AccountViewHolder) : () -> Unit {
    override fun invoke() {
        // Favourite status only changes what is added after the alias, so the alias always begins
        // the description.
        val description = if (transferAccount.isFavorite) {
            ToStringHelper.withSuffix(
                transferAccount.alias,
                context.getString(R.string.moneyout_transferdashboard_fav_button_item))
        } else transferAccount.alias

        with(holder) {
            // Only the holder's container receives the description.
            container.contentDescription = description
        }

    }
}
