/*
 * Gson model for one movement row, where type is appended to a transfer_ryc_movement_ key to look
 * up its label, beside a value.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movements_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MovementItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
