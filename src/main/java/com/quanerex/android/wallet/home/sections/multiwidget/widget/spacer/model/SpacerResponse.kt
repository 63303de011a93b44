/*
 * Widget model for a spacer that carries only the percentage and event data it receives and
 * reports no margin or padding of its own.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.spacer.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class SpacerResponse(override val percentage: Int?, override val eventData: Map<String, Any>?) : WidgetModel {
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
