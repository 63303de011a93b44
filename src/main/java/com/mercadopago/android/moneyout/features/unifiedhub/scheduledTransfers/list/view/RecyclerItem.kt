/*
 * Models each scheduled transfers list row as either a group header holding just a title or a
 * transfer row holding display text, avatar data and a deeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view

sealed class RecyclerItem {
    data class Header(val title: String) : RecyclerItem()

    data class Transfer(
        val id: String,
        val type: String?,
        val title: String,
        val description: String,
        val descriptionIcon: String,
        val amount: String,
        val showWarning: Boolean,
        val iconUrl: String?,
        val statusTitle: String?,
        val initials: String,
        val initialsBackgroundColor: String,
        val deeplink: String
    ) : RecyclerItem()
}
