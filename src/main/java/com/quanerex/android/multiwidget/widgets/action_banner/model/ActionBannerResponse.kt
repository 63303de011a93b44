package com.quanerex.android.multiwidget.widgets.action_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel

/**
 * These are the modeled API responses as received.
 * It is the complete structure of possible data.
 */
@Model
data class ActionBannerResponse(
    val title: HomeAndesText? = null,
    val button: ActionBannerButton? = null,
    val backgroundColor: String? = null,
    val link: String? = null,
    val image: String? = null,
    val accessibilityText: String? = null,
    val componentId: String? = null,
    override val percentage: Int? = null,
    override val eventData: Map<String, Any>? = null,
    override val margin: Insets? = null,
) : WidgetModel {

    // This widget never applies padding.
    override val padding: Insets?
        get() = null
}
