/*
 * Runs one of four dismiss behaviours chosen by an integer, casting its two untyped arguments to
 * the types that behaviour expects.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.quanerex.android.andesui.modal.full.builder.OnDismissCallback
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerActivity
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationModalAttrs
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import com.quanerex.android.nfcpayments.flows.modal.view.AwarenessModalActivity
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import kotlin.jvm.internal.Ref

/**
 * Dismiss handler shared by several modals; [kind] selects which behaviour runs
 * and how [target] and [host] are interpreted.
 */
class AndesModalActionRunner(val target: Any, val host: Any, val kind: Int) : OnDismissCallback {
    /**
     * Returns true only for kinds 0 and 1; kind 2 and every other kind return false after their
     * work.
     */
    override fun execute(): Boolean {
        when (kind) {
            // Kind 0: target is the brick data and host is the Flox engine; nothing happens when
            // the brick has no dismiss events.
            0 -> (target as AndesModalBrickData).onDismissEvents?.let { flow -> (host as Flox).performEvents(flow) }
            // Kind 1: sends the close button's track through the activity's tracking utilities,
            // and is skipped when those are null.
            1 -> (target as MapContainerActivity).trackingUtils?.sendTrack((host as LocationModalAttrs).closeButton.track)
            // Kind 2: the view is tracked only when the header, its right action and its track all
            // exist, but the activity is finished either way.
            2 -> {
                val track = (target as GenericFallbackModel).header?.rightAction?.track
                if (track != null) {
                    NfcFlowUtils.trackView(track, host as AwarenessModalActivity)
                }
                (host as AwarenessModalActivity).finish()
            }
            else -> {
                // Any other kind: the shared boolean acts as a gate, so the callback receives
                // DISMISS only while the flag is true.
                if ((target as Ref.BooleanRef).element) {
                    val actions = ModalActions.DISMISS
                    (host as Function1<ModalActions, Unit>).invoke(actions)
                }
            }
        }
        return kind == 0 || kind == 1
    }

}
