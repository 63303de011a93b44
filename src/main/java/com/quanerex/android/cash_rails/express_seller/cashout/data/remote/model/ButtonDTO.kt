/*
 * Describes one button by its action, target and type strings plus its tracking data, all
 * nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonDTO(
    val action: String?,
    val target: String?,
    val type: String?,
    val track: TrackDTO?
)
