/*
 * Lists the three title sizes a carousel brick can request. Each maps onto the
 * AndesCarouselTitleSize value of the same name.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import com.quanerex.android.andesui.carousel.title.AndesCarouselTitleSize

/** Size of the carousel title. */
enum class FloxCarouselTitleSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * The exhaustive when forces a new constant to get its own mapping.
     */
    fun toAndesCarouselTitleSize(): AndesCarouselTitleSize {
        return when (this) {
            SMALL -> AndesCarouselTitleSize.SMALL
            MEDIUM -> AndesCarouselTitleSize.MEDIUM
            LARGE -> AndesCarouselTitleSize.LARGE
        }
    }

    companion object
}
