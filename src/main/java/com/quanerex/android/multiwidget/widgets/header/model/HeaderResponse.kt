/*
 * Describes a header widget as a WidgetModel, combining a Button, a BadgeHeader and a Title with
 * its own link, colour, icon and component id.
 */
package com.quanerex.android.multiwidget.widgets.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * The four override fields satisfy WidgetModel; every field defaults to null.
 */
@Model
data class HeaderResponse(
    val link: String? = null,
    val backgroundColor: String? = null,
    val button: Button? = null,
    val badge: BadgeHeader? = null,
    val icon: String? = null,
    val title: Title? = null,
    val componentId: String? = null,
    override val eventData: Map<String, Any>? = null,
    override val percentage: Int? = null,
    override val padding: Insets? = null,
    override val margin: Insets? = null
) : WidgetModel
