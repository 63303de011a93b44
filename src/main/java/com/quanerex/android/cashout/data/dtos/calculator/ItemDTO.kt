package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @param description The description of the item.
 * @param icon The icon of the item.
 * @param id The ID of the item.
 * @param selected Whether this item is selected.
 * @param title The title of the item.
 * @param displayTitle The display title of the item.
 * @param track The track DTO associated with the item.
 * @see TrackDTO
 */
@Keep
@Model
data class ItemDTO(
    val description: String?,
    val icon: String?,
    val id: String?,
    val selected: Boolean?,
    val title: String?,
    val displayTitle: String?,
    val track: TrackDTO?,
)
