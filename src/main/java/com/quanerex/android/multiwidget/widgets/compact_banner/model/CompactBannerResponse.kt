/*
 * Describes a compact banner widget with a title, chevron, link, card style and accessibility
 * text, plus the widget model's layout and event fields; all are nullable and default to null.
 */
package com.quanerex.android.multiwidget.widgets.compact_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class CompactBannerResponse(
    override val eventData: Map<String, Any>? = null,
    val title: HomeAndesText? = null,
    val chevron: com.quanerex.android.multiwidget.widgets.common.chevron.Chevron? = null,
    val link: String? = null,
    val style: CardStyle? = null,
    val accessibilityText: String? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null,
    override val percentage: Int? = null
) : WidgetModel
