/*
 * Runs the wrapped callback on every a call, ignoring the text argument.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.textfield.k

class TextChangeListener(
    val callback: () -> Unit
) : k {
    override fun a(text: String) {
        callback()
    }
}
