/*
 * Holds an action parsed from JSON by Gson through its SerializedName keys, carrying its type,
 * icon, label, link, share text, tracking data and snackbar messages.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.network.Snackbar
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every field is nullable, so a missing key leaves it null; shareText also accepts share_text or
 * value as its key, and accessibility is a var so it can be reassigned after parsing.
 */
@Model
@Keep
data class Action(
    @SerializedName("action_type")
    val actionType: ActionDto.Type? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName(value = "shareText", alternate = ["share_text", "value"])
    val shareText: String? = null,
    @SerializedName("snackbar")
    val snackbar: List<Snackbar>? = null,
    @SerializedName("accessibility")
    var accessibility: String? = null
    )
