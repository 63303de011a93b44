package com.quanerex.android.andesui.carousel.margin

/**
 * Carousel margin
 * Defines the external margin for the Carousel.
 *
 * NONE = no margin
 * DEFAULT = recycler padding of 10% of the screen width
 * XSMALL = XS size
 * LARGE = L size
 * MEDIUM = M size
 * SMALL = S size
 *
 */
enum class AndesCarouselMargin {
    NONE,
    DEFAULT,
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Each constant maps to one singleton strategy object. The when has no else branch, so a new
     * constant will not compile until it gets its own branch here.
     */
    private fun getAndesCarouselMargin(): MarginStrategy {
        return when (this) {
            NONE -> NoneMargin
            DEFAULT -> DefaultMargin
            XSMALL -> XSmallMargin
            SMALL -> SmallMargin
            MEDIUM -> MediumMargin
            LARGE -> LargeMargin
        }
    }

    /**
     * The strategy is looked up again on every read, but it is always the same object for a given
     * constant.
     */
    internal val margin get() = getAndesCarouselMargin()

    companion object
}
