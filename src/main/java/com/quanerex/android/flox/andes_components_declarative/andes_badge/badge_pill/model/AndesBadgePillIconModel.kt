/*
 * Serializable icon settings for the badge pill. The JSON key brick_id fills brickId, and
 * alignment keeps its own name.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesBadgePillIconModel(
    @SerializedName("brick_id") var brickId: String? = null,
    var alignment: String? = null
) : Serializable
