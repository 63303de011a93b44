/*
 * Configures the generic Flox activity to send a POST for the cards_cancel_physical_tracking flow
 * under the shipping-tracking request event, supplying only these three values through overrides.
 */
package com.quanerex.android.shipping.flox.activities

import com.quanerex.android.acquisition.commons.flox.FloxMarker
import com.quanerex.android.acquisition.commons.flox.GenericFloxActivity

class CancelRequestActivity : GenericFloxActivity(), FloxMarker {
    override fun getHttpMethod(): String {
        return "post"
    }

    override fun getFloxId(): String {
        return "cards_cancel_physical_tracking"
    }

    override fun getRequestEventName(): String {
        return "shipping-tracking"
    }
}
