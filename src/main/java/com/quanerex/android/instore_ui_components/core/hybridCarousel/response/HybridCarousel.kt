/*
 * A serializable carousel response holding its card containers in list order.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.response

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class HybridCarousel(val items : List<HybridCarouselCardContainer>) : Serializable
