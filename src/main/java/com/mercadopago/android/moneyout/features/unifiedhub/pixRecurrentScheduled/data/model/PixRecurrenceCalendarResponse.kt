/*
 * Maps a recurrence calendar response into nested data classes: a title, a calendar block, a
 * recurrence block and a button, each filled from its @SerializedName key and nullable, so an
 * absent key yields null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse

@Keep
@Model
data class PixRecurrenceCalendarResponse (
    @SerializedName("title")
    val title: String?,
    @SerializedName("calendar")
    val calendar: Calendar?,
    @SerializedName("recurrence")
    val recurrence: Recurrence?,
    @SerializedName("confirm_button")
    val continueButton: Button?
){
    /**
     * Filled from the JSON key "confirm_button", though the property is named continueButton.
     */
    @Keep
    @Model
    data class Button(
        @SerializedName("title")
        val title: String?,
        @SerializedName("deeplink")
        val deeplink: String?
    )

    /**
     * Offset and selected date stay raw strings; nothing here parses them.
     */
    @Keep
    @Model
    data class Calendar(
        @SerializedName("offset")
        val offset : String?,
        @SerializedName("allow_today")
        val allowToday: Boolean?,
        @SerializedName("date_selected")
        val dateSelected: String?,
        @SerializedName("starts_on_sunday")
        val startOnSunday: Boolean? = true
    )

    /**
     * The icon comes from "frequency_icon" as iconEdit, and the selected frequency reuses
     * FrequenciesResponse.Frequency.
     */
    @Keep
    @Model
    data class Recurrence(
        @SerializedName("active")
        val active: Boolean?,
        @SerializedName("switch_text")
        val switchText: String?,
        @SerializedName("frequency_text")
        val frequencyText: String?,
        @SerializedName("frequency_icon")
        val iconEdit: String?,
        @SerializedName("selected_frequency")
        val selectedFrequency: FrequenciesResponse.Frequency?,
    )
}
