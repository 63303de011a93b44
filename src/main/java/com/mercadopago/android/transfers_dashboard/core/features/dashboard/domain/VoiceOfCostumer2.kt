/*
 * Plain value with an optional title, subtitle, link and tracking data; any field may be null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class VoiceOfCostumer(
    val title: String?,
    val subtitle: String?,
    val link: String?,
    val track: Track?
)
