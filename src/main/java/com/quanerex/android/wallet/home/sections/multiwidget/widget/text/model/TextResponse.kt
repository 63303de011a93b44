/*
 * Text widget model that combines a styled message, margins, alignment, an optional badge and
 * accessibility text. The hidden field nests a further TextResponse of the same shape.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
@Model
class TextResponse(
    val message: Message? = null,
    val hidden: TextResponse? = null,
    val accessibilityText: String? = null,
    val margins: Margins? = null,
    val alignment: String? = "start",
    val badge: Badge? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {

    /**
     * Margin and padding at widget level are always null here, and the text carries its own
     * spacing in margins.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
