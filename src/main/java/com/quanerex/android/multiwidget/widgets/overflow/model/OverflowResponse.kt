/*
 * Describes one overflow widget as received: up to a list of icons, a styled title, a deep link
 * and an accessibility text, plus the event data, percentage, margin and padding that every
 * WidgetModel carries. Every field is nullable and defaults to null, so a partly filled response
 * still builds.
 */
package com.quanerex.android.multiwidget.widgets.overflow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
internal data class OverflowResponse(
    val icons: List<OverflowIcons>? = null,
    val title: HomeAndesText? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage:Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null

) : WidgetModel
