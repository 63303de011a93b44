/*
 * Wraps a suspending lambda so that it can be run later through invoke.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

class DoInBackgroundAction(private val action: suspend () -> Unit) {
    suspend operator fun invoke() {
        action()
    }
}
