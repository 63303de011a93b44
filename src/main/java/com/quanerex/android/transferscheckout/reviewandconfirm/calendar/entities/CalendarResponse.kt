/*
 * Models the JSON payload of a date-selection screen as nested immutable classes that Gson fills
 * by reflection, matching each property to the key in its @SerializedName. CalendarResponse is the
 * root: the screen header, calendar settings and confirm button are non-null types, while context,
 * modal information and messages are nullable. Icon is shared by FAQButton, Action and
 * ModalInformation, and Action backs both modal buttons. Night-scheduling data reaches the root
 * only through messages, which can add a snackbar and a blocked-date rule.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.tracking.Track

@Keep
@Model
data class CalendarResponse(
    @SerializedName("screen")
    val screen: Screen,
    @SerializedName("calendar")
    val calendar: Calendar,
    @SerializedName("confirm_button")
    val confirmButton: ConfirmButton,
    @SerializedName("context")
    val context: Map<String, String>?,
    @SerializedName("modal_information")
    val modalInformation: ModalInformation?,
    @SerializedName("messages")
    val messages: Message? = null
) {
    @Keep
    @Model
    data class Screen(
        @SerializedName("title")
        val title: String,
        @SerializedName("faq_button")
        val faqButton: FAQButton?,
        @SerializedName("track")
        val track: Track?
    )

    @Keep
    @Model
    data class Icon(
        @SerializedName("value")
        val value: String,
        @SerializedName("type")
        val type: String
    )

    @Keep
    @Model
    data class FAQButton(
        @SerializedName("icon")
        val icon: Icon,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("track")
        val track: Track
    )

    /**
     * Dates arrive as raw strings and offset as a nullable Int, with no parsing here;
     * startOnSunday binds to the JSON key starts_on_sunday, so renaming the property keeps binding
     * intact while editing the annotation breaks it.
     */
    @Keep
    @Model
    data class Calendar(
        @SerializedName("offset")
        val offset: Int?,
        @SerializedName("allow_today")
        val allowToday: Boolean,
        @SerializedName("selected_date")
        val selectedDate: String?,
        @SerializedName("starts_on_sunday")
        val startOnSunday: Boolean,
        @SerializedName("current_date")
        val currentDate: String?,
    )

    @Keep
    @Model
    data class ConfirmButton(
        @SerializedName("text")
        val text: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("track")
        val track: Track?
    )

    @Keep
    @Model
    data class Action(
        @SerializedName("text")
        val text: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("track")
        val track: Track?,
        @SerializedName("icon")
        val icon: Icon?,
    )

    /**
     * Every field is nullable, so a payload may carry only part of the modal, such as a title
     * without buttons.
     */
    @Keep
    @Model
    data class ModalInformation(
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("primary_button")
        val primaryButton: Action?,
        @SerializedName("secondary_button")
        val secondaryButton: Action?
    )

    @Keep
    @Model
    data class Message(
        @SerializedName("night_scheduling")
        val nightScheduling: NightScheduling?
    )

    /**
     * Each field is nullable, so the snackbar and the blocked-date rule may come independently of
     * each other.
     */
    @Keep
    @Model
    data class NightScheduling(
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("snackbar")
        val snackbar: Snackbar?,
        @SerializedName("rules")
        val rules: Rule?
    )

    @Keep
    @Model
    data class Snackbar(
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String?,
    )

    /**
     * blockedDate stays an unparsed string.
     */
    @Keep
    @Model
    data class Rule(
        @SerializedName("blocked_date")
        val blockedDate: String?,
    )
}
