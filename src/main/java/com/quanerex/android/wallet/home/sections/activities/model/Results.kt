/*
 * Holds one entry of a results list, decoded from serialized data: amount, action, display text,
 * status styling, avatar and timestamps. Every property is nullable, so a missing key leaves that
 * field null and readers must check each value themselves. Dates, colors and types stay as raw
 * strings here, with no parsing or validation.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The SerializedName keys on the status, border, icon and avatar fields are spelled the same as
 * their properties.
 */
@Model
data class Results(
    val amount: Amount?,
    val accessibilityText: String?,
    val actionWrapper: ActionWrapper?,
    val id: String?,
    val title: String?,
    val date: String?,
    val description: String?,
    val type: String?,
    val email: String?,
    val hasNotes: Boolean?,
    val status: String?,
    @SerializedName("statusColor") val statusColor: String?,
    @SerializedName("statusIcon") val statusIcon: String?,
    val image: String?,
    @SerializedName("borderThickness") val borderThickness: Float?,
    @SerializedName("borderColor") val borderColor: String?,
    val dateGroup: String?,
    val link: String?,
    @SerializedName("iconClass") val iconClass: String?,
    val thumbnail: String?,
    val initials: String?,
    @SerializedName("avatarBackgroundColor") val avatarBackgroundColor: String?,
    @SerializedName("avatarTextColor") val avatarTextColor: String?,
    val creationDate: String?,
    val resourceType: String?,
    val lastModified: String?
)
