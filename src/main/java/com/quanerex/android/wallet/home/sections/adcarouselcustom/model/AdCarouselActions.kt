package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Holds a carousel item's optional content link; the response mapper reads its actionId.
 */
@Keep
@Model
data class AdCarouselActions(
    val contentLink: AdCarouselContentLink?
)
