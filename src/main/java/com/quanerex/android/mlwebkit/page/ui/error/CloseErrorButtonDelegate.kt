/*
 * Declares a provider of a no-argument close action for error screens.
 */
package com.quanerex.android.mlwebkit.page.ui.error

internal interface CloseErrorButtonDelegate {
    fun getCloseAction(): () -> Unit
}
