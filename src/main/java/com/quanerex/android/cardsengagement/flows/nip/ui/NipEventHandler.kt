/*
 * EventBus subscriber that relays a change-PIN listing event into the NIP activity's Flox flow. It
 * performs a post_notification event named CHANGE_PIN_LISTING_RESTYLING, then unregisters the
 * activity's listener.
 */
package com.quanerex.android.cardsengagement.flows.nip.ui

import android.os.Bundle
import com.quanerex.android.cardsengagement.flows.nip.ui.CardsNipActivity.Companion.CHANGE_PIN_LISTING_RESTYLING
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class NipEventHandler(private val target: Any) : Subscriber {

    /**
     * The target must be a CardsNipActivity or the cast throws. The incoming bundle is not read.
     */
    override fun onEvent(data: Bundle) {
        (target as CardsNipActivity).run {
            // With a null flox the notification is skipped, but the unregister below still
            // happens.
            flox?.performEvent(FloxEvent.FloxEventBuilder().setData(
                PostNotificationEventData.Builder().setNotificationName(CHANGE_PIN_LISTING_RESTYLING)
                    .build())
                .create("post_notification"))

            // Unregisters the activity's restylingListener, so later events on this topic are no
            // longer delivered to it.
            if (listingRestyling) {
                EventBus.unregister(CHANGE_PIN_LISTING_RESTYLING, restylingListener)
            }
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }
}
