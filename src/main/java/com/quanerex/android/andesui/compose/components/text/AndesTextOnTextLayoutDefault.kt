package com.quanerex.android.andesui.compose.components.text

import androidx.compose.ui.text.TextLayoutResult

/**
 * Default implementation for AndesText callback on layout executed
 */
internal object AndesTextOnTextLayoutDefault : (TextLayoutResult) -> Unit {
    /**
     * Ignores the layout result, so text layout triggers no extra work.
     */
    override fun invoke(it: TextLayoutResult) {
    }
}
