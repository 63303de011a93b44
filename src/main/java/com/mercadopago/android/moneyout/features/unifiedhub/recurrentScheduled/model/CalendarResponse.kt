/*
 * Gson-mapped response for a date-selection screen: a title, calendar settings, a recurrence
 * switch and a confirm button. Every field is a nullable var, so any missing JSON key leaves that
 * field null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The JSON key "confirm_button" fills the property named continueButton.
 */
@Keep
@Model
data class CalendarResponse(
    @SerializedName("title") var title: String?,
    @SerializedName("calendar") var calendar: Calendar?,
    @SerializedName("recurrence") var recurrence: Recurrence?,
    @SerializedName("confirm_button") var continueButton: Button?,
) {

    /**
     * offset and dateSelected stay raw strings here; nothing in this class parses them.
     */
    @Keep
    @Model
    data class Calendar(
        @SerializedName("offset") var offset: String?,
        @SerializedName("allow_today") var allowToday: Boolean?,
        @SerializedName("date_selected") var dateSelected: String?,
        @SerializedName("starts_on_sunday") var startOnSunday: Boolean? = true
    )

    /**
     * Holds the recurrence switch state and its labels exactly as they come from the JSON.
     */
    @Keep
    @Model
    data class Recurrence(
        @SerializedName("active") var active: Boolean?,
        @SerializedName("switch_text") var switchText: String?,
        @SerializedName("frequency_text") var frequencyText: String?
    )

    /**
     * Holds the button label and its deeplink exactly as they come from the JSON.
     */
    @Keep
    @Model
    data class Button(
        @SerializedName("title") var title: String?,
        @SerializedName("deeplink") var deeplink: String?
    )
}
