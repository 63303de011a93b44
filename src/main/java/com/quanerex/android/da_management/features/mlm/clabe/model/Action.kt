/*
 * Holds one action item as Gson parses it from JSON, with each field bound to its key through
 * SerializedName. All fields are nullable with null defaults, so a missing key leaves that field
 * null.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.network.Snackbar
import com.quanerex.android.da_management.features.mla.cvu.model.Tooltip
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Action(
    @SerializedName("type")
    val type: ContentType? = null,
    @SerializedName("action_type")
    val actionType: ActionDto.Type? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("snackbar")
    val snackbar: List<Snackbar>? = null,
    @SerializedName("tooltip")
    val tooltip: Tooltip? = null,
    @SerializedName("value")
    val value: String? = null,
)
