/*
 * Groups the nullable track, header and message of a scanner response; its track and its header
 * help track receive the merged flow id and amount data.
 */
package com.quanerex.android.cashout.data.qrscanner.dto

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.HeaderDTO
import com.quanerex.android.cashout.data.dtos.MessageDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ScannerComponentsDTO(
    val track: TrackDTO?,
    val header: HeaderDTO?,
    val message: MessageDTO?
)
