/*
 * Hides a banking section. It sets the holder's hidden flag to true and copies it into the
 * response if there is one, then re-renders and signals the state change.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

internal class HiddenObserverTrue(private val viewHolder: BankingViewHolder) : () -> Unit {

    override fun invoke() {
        viewHolder.state.hidden = true
        // A null response is skipped here, but render is still called with null.
        viewHolder.state.response?.setHidden(viewHolder.state.hidden)
        viewHolder.render(viewHolder.state.response)
        BankingViewHolder.notifyStateChanged(viewHolder)
    }
}
