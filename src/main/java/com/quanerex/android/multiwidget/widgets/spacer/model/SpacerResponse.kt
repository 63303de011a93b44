/*
 * Widget model for a spacer that carries only a percentage and event data. Margin and padding
 * always return null, so a spacer adds no insets of its own.
 */
package com.quanerex.android.multiwidget.widgets.spacer.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class SpacerResponse(
        override val percentage: Int?,
        override val eventData: Map<String, Any>?,
) : WidgetModel {
    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null
}
