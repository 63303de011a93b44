/*
 * Carries a favorite toggle for a named item; only the name and the flag are required.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class FavoriteUpdate(
    val isFavorite: Boolean,
    val id: String?,
    val name: String,
    val position: Int?,
    val entity: String?
)
