/*
 * Holds the data for a compound widget: a layout axis, optional margins and a list of child widget
 * responses, plus the event data and percentage required by WidgetModel.
 */
package com.quanerex.android.multiwidget.widgets.compound.model

import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.multiwidget.widgets.text.model.Margins
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

data class CompoundResponse(
    val axis: String? = null,
    val margins: Margins? = null,
    var items: List<WidgetResponse>? = emptyList(),
    override val eventData: Map<String, Any?>? = null,
    override val percentage: Int? = null,
) : WidgetModel{
    /**
     * Both WidgetModel insets always return null; the compound view reads its spacing from margins
     * instead.
     */
    override val padding: Insets?
        get() = null

    override val margin: Insets?
        get() = null
}
