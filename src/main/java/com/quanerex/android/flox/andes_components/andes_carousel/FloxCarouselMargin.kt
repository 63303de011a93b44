/*
 * Lists the six margin options a carousel brick can request. Each option maps one-to-one onto the
 * AndesCarouselMargin value of the same name.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin

/** Margin of the carousel. */
enum class FloxCarouselMargin {
    NONE,
    DEFAULT,
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * The when covers every constant, so adding an option without a branch fails to compile.
     */
    fun toAndesCarouselMargin(): AndesCarouselMargin {
        return when (this) {
            NONE -> AndesCarouselMargin.NONE
            DEFAULT -> AndesCarouselMargin.DEFAULT
            XSMALL -> AndesCarouselMargin.XSMALL
            SMALL -> AndesCarouselMargin.SMALL
            MEDIUM -> AndesCarouselMargin.MEDIUM
            LARGE -> AndesCarouselMargin.LARGE
        }
    }

    companion object
}
