/*
 * Holds one nested enum naming three indicator placements: inside, outside, or none.
 */
package com.quanerex.credits_sdui_engine.ui.renderers.andescarousel.utils

class CarouselMapper {
    enum class IndicatorPosition { INSIDE, OUTSIDE, NONE }
}
