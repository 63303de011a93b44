/*
 * Groups the nullable parts of an order screen: a title, amount card, buttons, QR card, countdown
 * and tracking, each built from its own DTO.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.ButtonsDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class OrderComponentsDTO(
    val title: String?,
    val amountCard: AmountCardDTO?,
    val buttons: ButtonsDTO?,
    val qrCard: QrCardDTO?,
    val countDown: CountDownDTO?,
    val track: TrackDTO?

)
