/*
 * Models a list of accounts, each carrying display text, an optional icon and label, and a
 * deeplink.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import androidx.annotation.Keep

@Keep
data class AccountResponse(val accounts: List<Account>) {
    /**
     * isFavorite is the only var, so it can change after an Account is created.
     */
    @Keep
    data class Account(
        val id: String,
        val name: String,
        val recentId: Long,
        val description: String,
        var isFavorite: Boolean,
        val iconUrl: String?,
        val deeplink: String,
        val type: String,
        val initials: String,
        val ownAccountLabel: String?
    )
}
