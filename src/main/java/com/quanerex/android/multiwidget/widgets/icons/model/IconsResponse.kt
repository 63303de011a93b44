/*
 * Carries the icons widget payload, an optional description, icon list and accessibility text,
 * together with the event data and percentage that WidgetModel requires.
 */
package com.quanerex.android.multiwidget.widgets.icons.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class IconsResponse(
    val description: Description? = null,
    val icons: List<Icon>? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {

    /**
     * Padding and margin getters return null, so this model never supplies insets of its own.
     */
    override val padding: Insets?
        get() = null

    override val margin: Insets?
        get() = null
}
