/*
 * Holds which transfer timings are offered, mapped from JSON through Gson names.
 * DateSelection.configure disables each radio option whose flag is set, and it shows a non-null
 * schedule value as the date already chosen.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferOptions(
    @SerializedName("immediate")
    val immediate: Immediate,
    @SerializedName("schedule")
    val schedule: Schedule
) {
    @Keep
    @Model
    data class Immediate(
        @SerializedName("disabled")
        val disabled: Boolean
    )

    /**
     * When value is null, configure leaves the pick-date action as preselection set it.
     */
    @Keep
    @Model
    data class Schedule(
        @SerializedName("disabled")
        val disabled: Boolean,
        @SerializedName("value")
        val `value`: String?,
        @SerializedName("calendar_offset")
        val calendarOffset: Int
    )
}
