/*
 * Holds one banner entry with a required title and value, plus an optional link, icon and tracking
 * data.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class BannerItem2(
    val title: String,
    val value: String,
    val link: String?,
    val icon: String?,
    val track: Track?
)
