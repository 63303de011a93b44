/*
 * An error handler that accepts any throwable and discards it without action.
 */
package com.quanerex.android.mlwebkit.page.ui.error

internal object ErrorIgnoringCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        /* no op */
    }
}
