/*
 * Describes one withdraw method; only the id is non-null, so its name, description, icon, badge,
 * deeplink and track may each be absent.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class WithDrawMethod(
    val id: String,
    val name: String?,
    val description: String?,
    val icon: String?,
    val badge: String?,
    val deeplink: String?,
    val track: Track?
)
