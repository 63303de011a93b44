/*
 * Success listener for the last-location task: a non-null location becomes the Maybe's value,
 * while null is logged under the provider's tag and completes the Maybe empty.
 */
package com.quanerex.android.wallet.home.metadata.location.google

import android.location.Location
import com.quanerex.android.commons.logging.Log
import io.reactivex.MaybeEmitter

internal class GoogleLocationProviderRequestLocation1(
    private val provider: GoogleLocationProvider,
    private val emitter: MaybeEmitter<Location>
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location?.apply(emitter::onSuccess)
            ?: run {
                Log.i(provider, "No location obtained")
                emitter.onComplete()
            }
    }
}
