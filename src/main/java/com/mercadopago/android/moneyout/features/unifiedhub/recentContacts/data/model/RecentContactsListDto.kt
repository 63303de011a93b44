/*
 * Header and profile list returned by RecentContactsService.getContacts; both may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class RecentContactsListDto(
    val header:   HeaderDto2?,
    val profiles: List<Profile>?
)
