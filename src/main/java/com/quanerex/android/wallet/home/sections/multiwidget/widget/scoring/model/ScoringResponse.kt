/*
 * Holds the parsed payload for a scoring widget and exposes it as a WidgetModel. Every field is
 * nullable and defaults to null, so missing JSON keys leave gaps instead of failing.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.balance_card.model.Subtitle
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

@Model
data class ScoringResponse(
    val backgroundColor: String? = null,
    val title: Title? = null,
    val subtitle: Subtitle? = null,
    val mediaContent: MediaContentResponse? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    val componentId: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val padding: Insets? = null
) : WidgetModel {
    /**
     * margin has a getter and no backing field, so Gson never fills it and it is always null.
     */
    override val margin: Insets?
        get() = null
}
