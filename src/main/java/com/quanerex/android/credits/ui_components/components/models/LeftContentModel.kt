/*
 * Mutable, Serializable holder that pairs an optional left-content type with an optional string
 * value, both defaulting to null.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class LeftContentModel(
    var type: AndesTextfieldLeftContent? = null,
    var value: String? = null,
) : Serializable
