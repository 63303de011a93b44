/*
 * Requests the device location and forwards fixes and errors to an optional listener.
 * getLocationUpdates first drops any earlier subscription to the location callback topic and stops
 * the manager's updates. It then subscribes again and fetches a location with network and cache
 * enabled, and a fix in that direct result is forwarded at once. Later fixes and errors arrive
 * through onEvent as bundles, and errors are turned into one of the three injected exceptions. The
 * listener has to be set before these calls, since anything that arrives while it is null is
 * dropped.
 */
package com.quanerex.android.cash_rails.commons.data

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import com.quanerex.android.cash_rails.commons.domain.model.userlocation.UserLocationParams
import com.quanerex.android.cash_rails.commons.domain.repository.CommonsRepository
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.api.fetchLocation
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.api.utils.LocationOptions
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import java.lang.ref.WeakReference

/**
 * The context is held weakly, so once it has been cleared getLocationUpdates does nothing. The
 * three exceptions are passed to the listener as given, chosen by error cause in onEvent.
 */
internal class UserLocationRepositoryImpl(
    private val weakContext: WeakReference<Context?>,
    private val unexpectedError: UserLocationException,
    private val permissionException: UserLocationException,
    private val permissionNotGrantedException: UserLocationException
) : CommonsRepository, EventListener2 {

    /**
     * Both the direct fetch result and onEvent report through this listener, and each callback on
     * it is optional.
     */
    var userLocationListener: UserLocationParams? = null

    override suspend fun getLocationUpdates() {
        // Returning here means no subscription and no fetch take place for a cleared context.
        val context = weakContext.get() ?: return

        weakContext.get()?.let {
            // Clearing the old subscription and stopping running updates before subscribing again
            // makes every call start from the same state.
            DataDispatcher.unsubscribe(
                "location_callback_event_topic",
                this
            )

            GeolocationManager
                .getInstance(it)
                .stopUpdates()
        }

        DataDispatcher.subscribe(
            "location_callback_event_topic",
            this
        )

        val options = LocationOptions(
            LocationOptions.Builder()
                .apply {
                    enabled = false
                    networkEnabled = true
                    cacheEnabled = true
                }
        )

        // fetchLocation suspends until it has a result. When the result holds no geolocation,
        // nothing is sent from here and delivery is left to onEvent.
        val result = GeoLocationModule.manager.provider.fetchLocation(context, false, options = options)
        result.geolocation?.let { location -> notifyLocation(location) }
    }

    /**
     * This is the one path used both for the direct fetch result and for locations delivered
     * through events.
     */
    private fun notifyLocation(geolocation: Geolocation) {
        userLocationListener?.onDeviceLocationChanged?.invoke(geolocation)
    }

    override fun engineClass(): Class<BaseEventDispatcher> = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A missing key or a value of another type makes the safe cast yield null, and that part
        // is skipped. A bundle holding both a location and an error reports the location first.
        val geolocation = bundle.getParcelable<Parcelable>("location") as? Geolocation
        val error = bundle.getParcelable<Parcelable>("error") as? GeolocationError

        geolocation?.let { notifyLocation(it) }

        // GPS_DISABLED calls onGPSDisable with no argument. NO_LOCATION passes
        // permissionNotGrantedException, and NO_PROVIDER_ERROR or NO_LOCATION_PERMISSION pass
        // permissionException. Every other cause passes unexpectedError, and a null cause reports
        // nothing.
        error?.cause?.let {
            when (it) {
                GeolocationErrorId.GPS_DISABLED -> userLocationListener?.onGPSDisable?.invoke()

                GeolocationErrorId.NO_LOCATION -> userLocationListener?.onDeviceLocationError?.invoke(
                    permissionNotGrantedException
                )

                GeolocationErrorId.NO_PROVIDER_ERROR,
                GeolocationErrorId.NO_LOCATION_PERMISSION -> userLocationListener?.onDeviceLocationError?.invoke(
                    permissionException
                )

                else -> userLocationListener?.onDeviceLocationError?.invoke(unexpectedError)
            }
        }
    }

    /**
     * CALLER is the thread mode this listener reports to the dispatcher for its event delivery.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        private const val INITIAL_STATE = 0
    }
}
