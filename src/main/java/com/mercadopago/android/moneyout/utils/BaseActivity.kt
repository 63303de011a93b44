/*
 * Gives activities a trackEvent helper that sends non-null Track events to one TrackHandler, which
 * is built on the first tracked event and then reused.
 */
package com.mercadopago.android.moneyout.utils

import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

abstract class BaseActivity : AbstractActivity() {
    private val trackHandler: Lazy<TrackListener> = lazy {
        TrackHandler()
    }

    fun trackEvent(event: Track?) {
        // A null event returns at once and never creates the handler.
        event?.let {
            trackHandler.value.handleTrack(event)
        }
    }
}
