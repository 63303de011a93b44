/*
 * Holds carousel settings as mutable properties with defaults; the class has only fields and an
 * empty companion, so it does not build or bind anything by itself.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.andesui.carousel.title.AndesCarouselTitleSize

class AndesCarouselBuilder {

    var title: String? = null
    /**
     * Margin and title size are stored as the strings that toString gives for the enum constants,
     * not as the enum types.
     */
    var margin = AndesCarouselMargin.DEFAULT.toString()
    var loop: Boolean? = false
    var items: ArrayList<Any>? = null
    var behavior = "free"
    var titleSize = AndesCarouselTitleSize.SMALL.toString()
    var itemWidth: Float? = null
    var itemSpacing: Float? = null

    companion object {}
}
