/*
 * Mutable, Serializable text styling data read by TextUtils.applyTextModel, where each null style
 * field leaves the view's current setting unchanged.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextModel(
    var text: String,
    var font: String? = null,
    var alignment: String? = null,
    var size: Int? = null,
    var color: String? = null,
    var mask: String? = null,
) : Serializable
