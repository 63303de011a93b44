/*
 * Base fragment that gives subclasses one shared way to send tracking events through a lazily
 * created track listener.
 */
package com.mercadopago.android.moneyout.commons

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider

@StabilityInferred(parameters = 0)
open class BaseFragment : AbstractFragment() {

    @JvmField
    val trackHandler: Lazy<TrackListener> = lazy(ReceiptDependencyProvider(23))

    /**
     * Call this method on track requests.
     */
    fun trackEvent(track: Track?) {
        // A null track is dropped before the listener is touched, so it does not force the
        // listener to be created.
        track?.let { trackHandler.value.handleTrack(it) }
    }
}
