/*
 * Refetches the geolocation preference from the external source each time an event arrives on its
 * topic and ignores the Bundle contents. It runs on the caller's thread, but onEvent only launches
 * a coroutine on the configurer's IO dispatcher and returns at once.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.configurer

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GeolocationCacheSubscriber(private val configurer: DataPrivacyConfigurer): Subscriber {
    override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(data: Bundle) {
        CoroutineScope(configurer.ioDispatcher).launch {
            configurer.geoLocationsManager.getGeolocationPreferenceFromExternalSource()
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
