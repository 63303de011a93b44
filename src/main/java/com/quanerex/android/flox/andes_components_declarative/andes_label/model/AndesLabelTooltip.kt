/*
 * Describes a label tooltip from JSON: the brick_id key maps to brickId, and position stays a raw
 * string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesLabelTooltip(
    @SerializedName("brick_id")
    var brickId: String? = null,

    var position: String? = null
) : Serializable
