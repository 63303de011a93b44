/*
 * Holds the styling keys a text component accepts as strings; the mappers uppercase an incoming
 * value and compare it with each constant's name, so "underline" and "UNDERLINE" match alike.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text.utils

internal class AndesTextDataKeys {

    enum class Color {
        PRIMARY,
        SECONDARY,
        ACCENT,
        ACCENTLOUDONFILL,
        ACCENTQUIETONFILL,
        INVERSE,
        DISABLED,
        DISABLEDONFILL,
        DISABLEDONFILLINVERSE,
        LINK
    }

    enum class TextDecoration {
        NONE,
        UNDERLINE,
        THROUGH
    }

    enum class Align {
        LEFT,
        RIGHT,
        CENTER,
        JUSTIFY,
        START,
        END
    }

    enum class Overflow {
        CLIP,
        ELLIPSIS
    }
}
