package com.quanerex.android.andesui.carousel.title

/**
 * Carousel title Size
 * Define the Title Size for the Carousel.
 *
 * SMALL = S size
 * MEDIUM = M size
 * LARGE = L size
 *
 */
enum class AndesCarouselTitleSize(internal val size: TitleSize) {
    /**
     * Each constant carries its TitleSize object, so no lookup is needed.
     */
    SMALL(SmallTitleSize),
    MEDIUM(MediumTitleSize),
    LARGE(LargeTitleSize);

    companion object
}
