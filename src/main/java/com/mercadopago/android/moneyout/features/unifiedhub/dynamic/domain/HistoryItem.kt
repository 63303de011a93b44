/*
 * Describes one history row: a title, a subtitle, a thumbnail given as a value plus its ImageType,
 * and an action with text, deeplink and track; every field is nullable, id included.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class HistoryItem(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val thumbnailValue: String?,
    val thumbnailType: ImageType?,
    val actionText: String?,
    val actionDeeplink: String?,
    val actionTrack: Track?
)
