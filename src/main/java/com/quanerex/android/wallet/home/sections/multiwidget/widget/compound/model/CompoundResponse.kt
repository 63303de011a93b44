/*
 * Holds the parsed data for a compound widget: an axis string, optional margins and the raw child
 * widget responses that the compound view turns into child views.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.compound.model

import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model.Margins
import com.quanerex.android.multiwidget.core.model.WidgetResponse

data class CompoundResponse(
    val axis: String? = null,
    val margins: Margins? = null,
    var items: List<WidgetResponse>? = emptyList(),
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Both inherited spacing getters always return null, because spacing for this widget is taken
     * from margins.
     */
    override val margin: Insets?
        get() = null
    override val padding: Insets?
        get() = null
}
