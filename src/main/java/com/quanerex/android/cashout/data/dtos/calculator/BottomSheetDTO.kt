package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * BottomSheetDTO data model.
 */
@Keep
@Model
data class BottomSheetDTO(
    val description: String?,
    val list: List<ItemDTO>?,
    val title: String?,
    val track: TrackDTO?
)
