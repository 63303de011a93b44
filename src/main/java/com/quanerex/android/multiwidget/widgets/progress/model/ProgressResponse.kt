/*
 * Models a progress widget's payload: optional stepper and state sections, accessibility text,
 * event data and percentage.
 */
package com.quanerex.android.multiwidget.widgets.progress.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ProgressResponse(
    val stepper: Stepper? = null,
    val state: State? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any>?,
    override val percentage: Int? = null
) : WidgetModel {
    /**
     * Both insets are always null, so this model adds no spacing.
     */
    override fun getMargin(): Insets? = null
    override fun getPadding(): Insets? = null
}
