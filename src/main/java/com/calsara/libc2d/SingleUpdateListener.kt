/*
 * Receives a fix from the requestSingleUpdate path of AndroidLocationProvider.requestNewLocation,
 * writing it into the shared one-slot array and releasing the latch that thread awaits for up to 3
 * seconds.
 */
package com.calsara.libc2d

import android.location.Location
import android.location.LocationListener
import java.util.concurrent.CountDownLatch

@Suppress("DEPRECATION")
class SingleUpdateListener(
    private val provider: AndroidLocationProvider,
    private val locations: Array<Location?>,
    private val countDownLatch: CountDownLatch
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // Store location and release latch
        provider.logLocation("Nueva localización obtenida (onLocationChanged)", location)
        // The slot is written before countDown, so the waiting thread finds the fix once await
        // returns.
        this.locations[0] = location
        this.countDownLatch.countDown()
    }

    override fun onProviderDisabled(s: String) {
        AppLogger.warn(provider.tag, "onProviderDisabled $s")
    }

    override fun onProviderEnabled(s: String) {
        AppLogger.warn(provider.tag, "onProviderEnabled $s")
    }
}
