package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.date_selection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

// This is a model class for unmarshalling JSON data.
// It only holds data and doesn't make decisions or contain logic.
@Keep
@Model
data class TransferOptions(
    @SerializedName("immediate") val immediate: Immediate,
    @SerializedName("schedule") val schedule: Schedule
) {

    /**
     * Immediate and schedule each carry their own disabled flag; nothing here keeps at least one
     * of them enabled.
     */
    @Keep
    @Model
    data class Immediate(
        @SerializedName("disabled") val disabled: Boolean
    )

    /**
     * value is nullable, so readers must handle a missing value.
     */
    @Keep
    @Model
    data class Schedule(
        @SerializedName("disabled") val disabled: Boolean,
        @SerializedName("value") val value: String?,
        @SerializedName("calendar_offset") val calendarOffset: Int
    )
}
