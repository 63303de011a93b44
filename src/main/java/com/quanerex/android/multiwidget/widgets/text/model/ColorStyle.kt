package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import java.util.Locale

/**
 * Enum representing different color styles used in the UI.
 *
 * Each enum constant represents a specific color style and can be invoked
 * to retrieve the corresponding [AndesTextViewColor].
 */
@JsonAdapter(ColorStyleDeserializer::class)
enum class ColorStyle {

    PRIMARY {

        override operator fun invoke() = AndesTextViewColor.h.b
    },
    SECONDARY {

        override operator fun invoke() = AndesTextViewColor.i.b
    },
    DISABLED {

        override operator fun invoke() = AndesTextViewColor.c.b
    },
    CAUTION {

        override operator fun invoke() = AndesTextViewColor.a.b
    },
    POSITIVE {

        override operator fun invoke() = AndesTextViewColor.g.b
    },
    NEGATIVE {

        override operator fun invoke() = AndesTextViewColor.f.b
    },
    INVERTED {

        override operator fun invoke() = AndesTextViewColor.d.b
    };

    /**
     * Each constant resolves to its AndesTextViewColor when invoked. PRIMARY gives the same color
     * setupText uses as its default.
     */
    abstract operator fun invoke(): AndesTextViewColor

    companion object {

        /**
         * Case-insensitive lookup, e.g. "caution" gives CAUTION, and unknown names give PRIMARY.
         * Locale.ROOT keeps lowercasing independent of the device locale.
         */
        operator fun invoke(
            type: String,
        ): ColorStyle =
            values()
                .find { it.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) }
                ?: PRIMARY
    }
}
