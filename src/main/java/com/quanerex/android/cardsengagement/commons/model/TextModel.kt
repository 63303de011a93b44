/*
 * Serializable text content plus optional styling that TextUtils.applyStyle reads. Only text is
 * required, and three fields take snake_case JSON names through Gson's SerializedName.
 */
package com.quanerex.android.cardsengagement.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * space is in tenths, so letter_spacing 5 is applied as 0.5. applyStyle does not read isHeading or
 * mask.
 */
@Model
class TextModel(
        var text: String,
        var font: String? = null,
        var alignment: String? = null,
        var size: Int? = null,
        var color: String? = null,
        @SerializedName("accessibility_text") var accessibilityText: String? = null,
        @SerializedName("is_heading") var isHeading: Boolean = false,
        var mask: String? = null,
        @SerializedName("letter_spacing")var space: Int? = null
) : Serializable
