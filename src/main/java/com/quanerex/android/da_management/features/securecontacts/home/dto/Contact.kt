/*
 * Models one contact entry as it is read from JSON by Gson, with SerializedName mapping snake_case
 * keys onto camelCase properties. Every field is nullable, so callers must handle any key being
 * absent.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Only keys that differ from their property name need SerializedName, yet badge repeats its own
 * name, and tooltip is read from tooltip_info.
 */
@Keep
@Model
data class Contact(
    val id: String?,

    @SerializedName(value = "background_color_icon")
    val backgroundColorIcon: String?,

    @SerializedName(value = "capital_letters")
    val capitalLetters: String?,

    val title: String?,

    val subtitle: String?,

    @SerializedName(value = "status_title")
    val statusTitle: String?,

    val track: TrackDto?,

    @SerializedName(value = "action_icon")
    val actionIcon: String?,

    @SerializedName(value = "swipe_action")
    val swipeAction: SwipeAction?,

    @SerializedName(value = "badge")
    val badge: Badge?,

    @SerializedName(value = "tooltip_info")
    val tooltip: Tooltip?
)
