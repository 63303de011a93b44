package com.calsara.libc2d

import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import java.util.concurrent.CountDownLatch

/**
 * Receives the single HMS update that HuaweiLocationProvider requests for an outdated fix: the
 * better of it and the provider's kept fix becomes lastLocation, and the latch's second count is
 * released.
 */
class LocationUpdateCallback(
    private val provider: HuaweiLocationProvider,
    private val latch: CountDownLatch
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        provider.logLocation("Nueva localización obtenida (onLocationResult)", location)
        provider.lastLocation = provider.selectBetterLocation(location, provider.lastLocation)
        latch.countDown()
    }
}
