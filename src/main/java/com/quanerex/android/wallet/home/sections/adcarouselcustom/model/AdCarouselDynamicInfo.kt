/*
 * Carries a carousel entry's position, optional content link, event data and dismiss content;
 * position and eventData are var, so they can be reassigned after creation.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissContent

@Model
data class AdCarouselDynamicInfo(
    var position: Int,
    val contentLink: String?,
    var eventData: Map<String, Any>? = HashMap(),
    val dismiss: DismissContent?
)
