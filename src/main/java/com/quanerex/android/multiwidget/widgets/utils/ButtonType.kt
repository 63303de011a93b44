/*
 * Models a button as either a chevron, with a color and optional icon size, or an Andes button
 * with text, size, link, component id and event data.
 */
package com.quanerex.android.multiwidget.widgets.utils

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(ButtonTypeDeserializer::class)
sealed class ButtonType {
    data class ChevronButton(
        val color: String?,
        val iconSize: Int? = null
    ) : ButtonType()

    data class AndesButton(
        val text: String?,
        val size: AndesButtonSize,
        val link: String? = null,
        val componentId: String? = null,
        val eventData: Map<String, Any?>? = null
    ) : ButtonType()
}
