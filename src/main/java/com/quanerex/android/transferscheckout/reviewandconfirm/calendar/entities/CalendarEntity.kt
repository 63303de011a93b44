/*
 * Describes the calendar screen's response as a tree of Gson-mapped data classes, with JSON keys
 * bound through @SerializedName. The root CalendarEntity holds the screen header, calendar
 * settings, confirm button, modal content and optional messages, and each of these is a nested
 * type. Icon, Action and Track are shared by several branches. @Keep stops shrinking tools from
 * removing or renaming members that Gson fills by reflection.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.tracking.Track

/**
 * Root of the response; context is a nullable string-to-string map, and messages defaults to null
 * so Kotlin callers may omit it.
 */
@Model
@Keep
data class CalendarEntity(
    @SerializedName("screen") val screen: Screen,
    @SerializedName("calendar") val calendar: Calendar,
    @SerializedName("confirm_button") val confirmButton: ConfirmButton,
    @SerializedName("context") val context: Map<String, String>?,
    @SerializedName("modal_information") val modalInformation: ModalInformation,
    @SerializedName("messages") val messages: Message? = null
) {

    /**
     * Header of the screen: title is required, while the FAQ button and tracking may be absent.
     */
    @Keep
    @Model
    data class Screen(
        @SerializedName("title") val title: String,
        @SerializedName("faq_button") val faqButton: FAQButton?,
        @SerializedName("track") val track: Track?
    )

    /**
     * Unlike Screen, every field here is non-null.
     */
    @Keep
    @Model
    data class FAQButton(
        @SerializedName("icon") val icon: Icon,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("track") val track: Track
    )

    /**
     * Shared by FAQButton, ModalInformation and Action; value and type stay raw strings and are
     * not interpreted here.
     */
    @Keep
    @Model
    data class Icon(
        @SerializedName("value") val value: String,
        @SerializedName("type") val type: String
    )

    /**
     * selectedDate stays an unparsed string; JSON key "starts_on_sunday" maps to property
     * startOnSunday.
     */
    @Keep
    @Model
    data class Calendar(
        @SerializedName("offset") val offset: Int?,
        @SerializedName("allow_today") val allowToday: Boolean,
        @SerializedName("selected_date") val selectedDate: String?,
        @SerializedName("starts_on_sunday") val startOnSunday: Boolean
    )

    @Keep
    @Model
    data class ConfirmButton(
        @SerializedName("text") val text: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("track") val track: Track?
    )

    /**
     * Every field is nullable, so the modal may arrive partly filled or empty.
     */
    @Keep
    @Model
    data class ModalInformation(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("primary_button") val primaryButton: Action?,
        @SerializedName("secondary_button") val secondaryButton: Action?
    )

    /**
     * Used for the modal's primary and secondary buttons.
     */
    @Keep
    @Model
    data class Action(
        @SerializedName("text") val text: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("track") val track: Track?,
        @SerializedName("icon") val icon: Icon?
    )

    /**
     * Only reachable through NightScheduling.snackbar.
     */
    @Keep
    @Model
    data class Snackbar(
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?
    )

    @Keep
    @Model
    data class NightScheduling(
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("snackbar") val snackbar: Snackbar?,
        @SerializedName("rules") val rules: Rule?
    )

    /**
     * blockedDate is kept as a plain string.
     */
    @Keep
    @Model
    data class Rule(
        @SerializedName("blocked_date") val blockedDate: String?
    )

    /**
     * Reached through CalendarEntity.messages, which may itself be null.
     */
    @Keep
    @Model
    data class Message(
        @SerializedName("night_scheduling") val nightScheduling: NightScheduling?
    )
}
