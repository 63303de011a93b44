package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

/**
 * Data Transfer Object that represents a simple text element configuration.
 *
 * @property text The string content to be displayed.
 * @property fontProperties The styling options for the text.
 * @property withPadding Optional flag indicating if the text container should have padding. Default is false.
 * @property accessibilityData Optional data for accessibility support.
 */
@Model
data class TextDTO(
    var text: String,
    var fontProperties: FontModel,
    var withPadding: Boolean? = false,
    var accessibilityData: AccessibilityData? = null
) : Serializable, e<TextDTO> {

    /**
     * Arguments are passed positionally, so their order must match the `TextModel` constructor
     * parameters.
     */
    fun toModel() = TextModel(
        text,
        fontProperties,
        withPadding,
        accessibilityData
    )

    /**
     * Does nothing when `obj` is null. Otherwise all four fields are copied from `obj`. A null
     * `withPadding` or `accessibilityData` there clears the current value rather than keeping it.
     */
    override fun update(obj: TextDTO?) {
        obj?.let {
            this.text = it.text
            this.fontProperties = it.fontProperties
            this.withPadding = it.withPadding
            this.accessibilityData = it.accessibilityData
        }
    }
}
