/*
 * Describes one selectable item: texts, icon, id, a selected flag and tracking data, with any
 * field possibly absent.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ItemDTO(
    val description: String?,
    val icon: String?,
    val id: String?,
    val selected: Boolean?,
    val title: String?,
    val displayTitle: String?,
    val track: TrackDTO?,
)
