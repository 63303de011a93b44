/*
 * Wraps a no-argument callback as a View click function that ignores the clicked view.
 */
package com.quanerex.android.opb_redirect.redirect.debin.state

import android.view.View

internal class ShowErrorClickAction(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(ignored: View) {
        action()
    }
}
