/*
 * Holds a divider widget's optional thickness, color and axis, alongside the event data,
 * percentage, margin and padding it overrides from WidgetModel.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.divider.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * Every field except eventData defaults to null; eventData has no default, so the constructor
 * needs it passed, though null is allowed.
 */
@Model
data class DividerResponse(
    val thickness: Int? = null,
    val color: String? = null,
    val axis: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
