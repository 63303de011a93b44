/*
 * Status asking for the delete-account modal, with the account's id, name and image.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status

data class ShowDeleteAccountModal(
    val id: String,
    val name: String,
    val image: String
) : AccountStatus2
