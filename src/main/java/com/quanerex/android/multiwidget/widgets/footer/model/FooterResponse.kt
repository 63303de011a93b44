package com.quanerex.android.multiwidget.widgets.footer.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.utils.ButtonType
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * FooterResponse is the base model of the footer that represents a text, a button and a link.
 * */
@Model
data class FooterResponse(
    val title: Title? = null,
    val link: String? = null,
    val icons: List<IconItem>? = null,
    val spacing: Int? = null,
    val accessibilityText: String? = null,
    val button: ButtonType? = null,
    val componentId: String? = null,
    val hidden: FooterResponse? = null,
    override val eventData: Map<String, Any?>? = null,
    override val percentage: Int? = null,
    override val margin: Insets? = null,
    override val padding: Insets? = null
) : WidgetModel
