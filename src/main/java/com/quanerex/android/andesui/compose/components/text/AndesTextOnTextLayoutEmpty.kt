package com.quanerex.android.andesui.compose.components.text

import androidx.compose.ui.text.TextLayoutResult

/**
 * Empty implementation for AndesText callback on layout executed
 */
internal object AndesTextOnTextLayoutEmpty : (TextLayoutResult) -> Unit {
    /**
     * Ignores the layout result and behaves the same as the default callback.
     */
    override fun invoke(it: TextLayoutResult) {
    }
}
