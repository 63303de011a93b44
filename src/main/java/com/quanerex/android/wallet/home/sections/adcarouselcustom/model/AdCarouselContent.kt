package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import androidx.annotation.Keep
import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Describes one ad carousel card: url and accessibilityText are required, while the adn block,
 * colors, images, texts and actions may be null. The response mapper reads
 * actions.contentLink.actionId to tag the item's event data.
 */
@Model
@Keep
data class AdCarouselContent(
    val adn: AdnComponentData?,
    val url: String,
    val backgroundColor: String? = null,
    val accessibilityText: String,
    val contentId: String? = null,
    val frontImage: String? = null,
    val discountImage: String? = null,
    val header: String? = null,
    val textColor: String? = null,
    val title: String? = null,
    val footer: String? = null,
    val actions: AdCarouselActions? = null
)
