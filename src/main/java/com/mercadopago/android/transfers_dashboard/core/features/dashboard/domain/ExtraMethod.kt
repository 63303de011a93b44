/*
 * Describes one extra button, and every field is nullable, so any of them may be absent.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class ExtraMethod(
    val icon: String?,
    val text: String?,
    val deeplink: String?,
    val track: Track?
)
