/*
 * Un-hides a banking section. It sets the holder's hidden flag to false and copies it into the
 * response if there is one, then re-renders and signals the state change.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

internal class HiddenObserverFalse(private val viewHolder: BankingViewHolder) : () -> Unit {

    override fun invoke() {
        viewHolder.state.hidden = false
        // The flag is set before this line and before rendering, so the redrawn response shows the
        // new value. A null response is skipped but is still passed to render.
        viewHolder.state.response?.setHidden(viewHolder.state.hidden)
        viewHolder.render(viewHolder.state.response)
        BankingViewHolder.notifyStateChanged(viewHolder)
    }
}
