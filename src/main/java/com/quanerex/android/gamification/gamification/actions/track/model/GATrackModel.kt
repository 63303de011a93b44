/*
 * A serializable Gson model for an analytics event, made of page, action, category and label, plus
 * dimensions keyed by integer.
 */
package com.quanerex.android.gamification.gamification.actions.track.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every field is nullable, so JSON that lacks a key leaves that property null.
 */
@Model
data class GATrackModel(
    @SerializedName("page") val page: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("dimensions") val dimensions: Map<Int, String>?
) : Serializable
