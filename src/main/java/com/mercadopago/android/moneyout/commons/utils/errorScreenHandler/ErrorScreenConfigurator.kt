/*
 * Acts as an (ErrorViewBuilder) -> Unit that first runs the caller's builder block, then replaces
 * the retryListener that block set with a HeaderActionRunner. The runner is built from that
 * previous listener, the builder, the view group and the track listener, so the block must run
 * first.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderActionRunner
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener

class ErrorScreenConfigurator(
    private val block: ErrorViewBuilder.() -> Unit,
    private val viewGroup: ViewGroup,
    private val trackHandler: TrackListener
) : (ErrorViewBuilder) -> Unit {

    override fun invoke(builder: ErrorViewBuilder) {
        block(builder)
        with(builder) {
            retryListener = HeaderActionRunner(4, retryListener, this, viewGroup, trackHandler)
        }
    }
}
