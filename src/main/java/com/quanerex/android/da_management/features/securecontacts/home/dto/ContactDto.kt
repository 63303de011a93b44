/*
 * Contact entry read from JSON with Gson and made Parcelable so it can be passed in a Bundle or
 * Intent; snake_case keys map through SerializedName.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming fields, which matters because Gson matches unannotated fields
 * such as id, title and track by name; statusTitle, actionIcon, badge and tooltip default to null
 * so constructor calls may omit them.
 */
@Keep
@Model
@Parcelize
data class ContactDto(
    val id: String?,
    @SerializedName("background_color_icon")
    val backgroundColorIcon: String?,
    @SerializedName("capital_letters") val capitalLetters: String?,
    val title: String?,
    val subtitle: String?,
    @SerializedName("status_title") val statusTitle: String? = null,
    val track: TrackDto?,
    @SerializedName("action_icon") val actionIcon: String? = null,
    @SerializedName("swipe_action") val swipeAction: SwipeActionDto?,
    val badge: BadgeDto? = null,
    val tooltip: TooltipDto? = null,
) : Parcelable
