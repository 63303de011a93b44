package com.quanerex.android.amountscreen.presentation.compose.section

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.text.TextLayoutResult
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent

/**
 * Single-argument callbacks used by the amount screen previews, chosen by [kind].
 *
 * 0 builds a [FrameLayout] host view, 1 prints the received [AmountScreenEvent],
 * 2..27 accept a text value, 28 accepts a [TextLayoutResult], and any other kind
 * accepts a [Boolean]. All but the first return [Unit].
 */
class CallbackDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> FrameLayout(p1 as Context)
        1 -> println("Preview event: " + (p1 as AmountScreenEvent))
        // Text change callbacks of the amount field previews
        in 2..27 -> {
            // The cast result is unused but still checks the argument: a null or non-String value
            // throws instead of being ignored.
            p1 as String
            Unit
        }
        28 -> {
            p1 as TextLayoutResult
            Unit
        }
        else -> {
            // Every unmatched kind, negatives included, ends up here and requires a Boolean.
            p1 as Boolean
            Unit
        }
    }
}
