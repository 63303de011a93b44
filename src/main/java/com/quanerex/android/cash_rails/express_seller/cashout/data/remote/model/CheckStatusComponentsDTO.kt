/*
 * Holds the buttons, icon, texts and tracking data shown on a check-status screen; every field may
 * be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckStatusComponentsDTO(
    val buttons: ButtonsDTO?,
    val description: String?,
    val icon: IconDTO?,
    val title: String?,
    val toolbar: String?,
    val track: TrackDTO?
)
