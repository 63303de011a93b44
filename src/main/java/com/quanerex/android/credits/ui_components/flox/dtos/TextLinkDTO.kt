package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data Transfer Object for a text link.
 * @property text The text to display.
 * @property backgroundColor The background color of the text.
 * @property withPadding Whether the text should have padding.
 * @property align The alignment of the text.
 * @property fontSize The font size of the text.
 * @property accessibilityText The accessibility text for the text.
 */
@Model
class TextLinkDTO(
    val text: String,
    val linkEvents: List<LinkEventDTO>?,
    val event: FloxEvent<*>? = null,
    val backgroundColor: String? = null,
    val withPadding: Boolean? = null,
    val align: TextAlignment? = null,
    val fontSize: FontSize? = null,
    val accessibilityText: String? = null
) : Serializable {

    /**
     * A null `linkEvents` gives a null list. Each link event becomes a pair of its text and a
     * click callback. The `!!` throws during conversion, not on click, if any link event has null
     * text.
     */
    fun toModel(
        flox: Flox
    ) = TextLinkModel(
        text,
        linkEvents?.map { linkEvent ->
            Pair(linkEvent.text!!, {
                // The event is read when the callback runs, not when the model is built.
                val linkEventAction = linkEvent.event
                // A link without an event produces a callback that does nothing.
                if (linkEventAction != null) flox.performEvent(linkEventAction)
            })
        },
        { if (event != null) flox.performEvent(event) },
        backgroundColor,
        withPadding,
        align,
        fontSize,
        accessibilityText
    )
}
