/*
 * Describes one extra button with an optional icon, text, deep link and tracking data; every field
 * may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class ExtraMethod(
    val icon: String?,
    val text: String?,
    val deeplink: String?,
    val track: Track?
)
