/*
 * Holds one action entry that Gson reads from JSON, with each key mapped to a nullable field whose
 * default is null.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wishlists.data.remoteSource.dtos.tracks.TracksDTO

import java.io.Serializable

/**
 * Because every parameter has a default, a missing key leaves that field null instead of failing
 * the parse.
 */
@Model
data class ActionComponentDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("target") val target: String? = null,
    @SerializedName("label") val label: LabelDTO? = null,
    @SerializedName("track") val track: TracksDTO? = null
) : Serializable
