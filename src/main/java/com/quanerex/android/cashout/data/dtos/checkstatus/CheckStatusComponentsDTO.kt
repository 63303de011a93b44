/*
 * Groups the nullable display parts of a check-status response, which CheckStatusDTO holds as its
 * components.
 */
package com.quanerex.android.cashout.data.dtos.checkstatus

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.ButtonsDTO
import com.quanerex.android.cashout.data.dtos.IconDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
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
