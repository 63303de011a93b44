/*
 * Progress widget payload: stepper, state label and accessibility text are optional, and the view
 * hides the stepper or state when null; eventData must always be supplied.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model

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
     * Padding and margin always return null here, whatever the payload holds.
     */
    override val padding: Insets?
        get() = null
    override val margin: Insets?
        get() = null
}
