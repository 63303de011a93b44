/*
 * Plain data holder for one transfer-hub account entry, where isFavourite is the only field that
 * can be changed after construction.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

data class AccountDto(
    val id: String,
    val name: String,
    val recentId: Long,
    val description: String?,
    val iconUrl: String?,
    var isFavourite: Boolean,
    val deeplink: String,
    val type: String,
    val initials: String,
    val ownAccountLabel: String?
)
