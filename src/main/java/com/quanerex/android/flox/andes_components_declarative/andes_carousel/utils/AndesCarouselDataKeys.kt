/*
 * Enum names here are the accepted spellings for carousel settings that arrive as text, and the
 * gap mapper matches incoming strings against the Gap names.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.utils

object AndesCarouselDataKeys {

    enum class Gap {
        NONE,
        HUGE,
        LARGE,
        MEDIUM,
        XHUGE
    }

    enum class HorizontalAlignment {
        START,
        END,
        CENTER_HORIZONTALLY
    }

    enum class IndicatorPosition {
        INSIDE,
        OUTSIDE,
        NONE
    }

    enum class SnapPosition {
        CENTER,
        START,
        END
    }

    enum class VerticalAlignment {
        TOP,
        BOTTOM,
        CENTER_VERTICALLY
    }
}
