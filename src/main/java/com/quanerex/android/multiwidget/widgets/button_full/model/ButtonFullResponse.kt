/*
 * Holds the content and layout settings for a single full-width button widget, with every field
 * optional. The button defaults to enabled. Event data, percentage, margin and padding come from
 * the shared widget model contract.
 */
package com.quanerex.android.multiwidget.widgets.button_full.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ButtonFullResponse(
    val text: String? = null,
    val link: String? = null,
    val hierarchy: String? = null,
    val size: String? = null,
    val isEnabled: Boolean = true,
    val alignment: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
