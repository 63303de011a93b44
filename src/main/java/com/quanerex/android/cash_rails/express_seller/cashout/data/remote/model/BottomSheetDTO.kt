/*
 * Carries a bottom sheet's title, description, item list and tracking data; every field may be
 * null.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetDTO(
    val description: String?,
    val list: List<ItemDTO>?,
    val title: String?,
    val track: TrackDTO?
)
