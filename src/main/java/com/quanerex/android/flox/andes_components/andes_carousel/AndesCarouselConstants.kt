/*
 * Holds the fallback values the data binder uses when brick data or one of its fields is null,
 * plus the mode string that turns on centering.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

/**
 * Class that contains all constants about AndesCarousel.
 * */
class AndesCarouselConstants {
    companion object {
        const val DEFAULT_TITLE = ""
        const val DEFAULT_PAGINATOR = false
        const val DEFAULT_INFINITE = false
        const val DEFAULT_AUTOPLAY = false
        const val DEFAULT_POSITION = 0
        const val SNAPPED = "SNAPPED"
        const val DEFAULT_SPEED = 3000L
    }
}
