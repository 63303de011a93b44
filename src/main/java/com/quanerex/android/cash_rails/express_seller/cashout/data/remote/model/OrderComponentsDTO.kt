/*
 * Groups an order's display parts (title, amount card, buttons, QR card, countdown and tracking),
 * and any of them may be null.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class OrderComponentsDTO(
    val title: String?,
    val amountCard: AmountCardDTO?,
    val buttons: ButtonsDTO?,
    val qrCard: QrCardDTO?,
    val countDown: CountDownDTO?,
    val track: TrackDTO?,
)
