/*
 * Forwards each event it receives to CountryUpdateListener, which refreshes experiment feature
 * flags; COUNTRY_UPDATE_EVENT holds the event name.
 */
package com.quanerex.android.melidata.utils

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class CountryUpdateSubscriber(private val listener: CountryUpdateListener) : Subscriber {

    companion object {
        const val COUNTRY_UPDATE_EVENT = "country_updated"
    }

    /**
     * The bundle is never read, so every delivered event triggers a refresh.
     */
    override fun onEvent(bundle: Bundle) {
        listener.onCountryUpdateSuccess()
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
