/*
 * Payload for the icons widget: an optional description, a list of icons and accessibility text,
 * plus the event data and percentage that WidgetModel requires.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.icons.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class IconsResponse(
    val description: Description? = null,
    val icons: List<Icon>? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null,
) : WidgetModel {
    /**
     * Margin and padding always come back null and are never read from the payload.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
