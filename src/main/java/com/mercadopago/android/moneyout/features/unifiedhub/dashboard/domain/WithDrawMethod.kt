package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * @property id of the item
 * @property name of the item
 * @property description of the item
 * @property icon of the item
 * @property badge of the item
 * @property deeplink if exists
 * @property track for analytics purpose
 */
data class WithDrawMethod(
    val id: String,
    val name: String?,
    val description: String?,
    val icon: String?,
    val badge: String?,
    val deeplink: String?,
    val track: Track?
)
