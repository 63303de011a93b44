package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

/** Produz um span que atribui uma cor ao texto de acordo com o [kind]. */
internal class ColorSpanBuilder(
    private val kind: Int,
    private val color: Int,
) : SpanBuilder2 {

    override fun build(): Any {
        // Only KIND_FOREGROUND_COLOR gives a foreground span. Every other kind value yields a
        // background color span.
        return when (kind) {
            KIND_FOREGROUND_COLOR -> ForegroundColorSpan(color)
            else -> BackgroundColorSpan(color)
        }
    }

    companion object {

        /** {@see ForegroundColorSpan}. */
        const val KIND_FOREGROUND_COLOR = 0
    }
}
