/*
 * Lists four body text sizes, from BODYXS to BODYL, and invoking a constant gives its
 * AndesTextViewStyle. Gson reads it through FontSizeDeserializer. BODYS returns the style that
 * SubproductsWidgetView uses as its default.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

@JsonAdapter(FontSizeDeserializer::class)
enum class FontSize {
    BODYXS {
        override operator fun invoke() = AndesTextViewStyle.d.b
    },
    BODYS {
        override operator fun invoke() = AndesTextViewStyle.c.b
    },
    BODYM {
        override operator fun invoke() = AndesTextViewStyle.b.b
    },
    BODYL {
        override operator fun invoke() = AndesTextViewStyle.a.b
    };

    abstract operator fun invoke(): AndesTextViewStyle

    companion object
}
