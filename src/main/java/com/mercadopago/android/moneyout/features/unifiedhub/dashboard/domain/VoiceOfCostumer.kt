/*
 * Holds an optional title, subtitle, link and analytics track; each may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class VoiceOfCostumer(
    val title: String?,
    val subtitle: String?,
    val link: String?,
    val track: Track?
)
