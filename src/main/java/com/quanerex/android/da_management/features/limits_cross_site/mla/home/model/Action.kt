/*
 * Holds one action described in JSON and read by Gson. Each property takes the JSON key named in
 * its SerializedName annotation and carries content type, action kind, icon, link, label text,
 * chevron or tracking data.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and the caller must check it.
 */
@Model
@Keep
data class Action(

    @SerializedName(value = "type")
    val type: ContentType? = null,

    @SerializedName(value = "action_type")
    val actionType: ActionDto.Type? = null,

    @SerializedName(value = "icon")
    val icon: String? = null,

    @SerializedName(value = "link")
    val link: String? = null,

    @SerializedName(value = "text")
    val text: String? = null,

    @SerializedName(value = "chevron")
    val chevron: String? = null,

    @SerializedName(value = "track")
    val track: TrackDto? = null
)
