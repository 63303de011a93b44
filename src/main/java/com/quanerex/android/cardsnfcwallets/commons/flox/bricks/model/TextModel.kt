/*
 * Text content plus optional styling for a TextView. Only text is required, and
 * TextUtils.applyTextModel leaves a view property untouched whenever its field here is null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class TextModel(
    var text: String,
    var font: String? = null,
    var alignment: String? = null,
    var size: Int? = null,
    var color: String? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null
) : Serializable
