/*
 * Lets a no-argument callback trigger the wrapped activity's back-press handling.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

internal class ShowShieldBackAction(private val activity: FlowHandlerActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
