/*
 * Fetches the device location through a lazily resolved geolocation provider and its options. The
 * outcome comes back as a Result instead of being thrown.
 */
package com.quanerex.android.transferscheckout.commons.location

import android.content.Context
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions
import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider

internal class TransferCheckoutLocation(private val context: Context?) {

    private companion object {
        val defaultFlag = 0
    }

    /**
     * Both dependencies resolve on the first getLocation call, not at construction, and are reused
     * for every later call.
     */
    @Suppress("UNCHECKED_CAST")
    private val locationProvider by lazy(ViewDependencyProvider(28) as () -> GeolocationProvider)

    @Suppress("UNCHECKED_CAST")
    private val locationConfig by lazy(ViewDependencyProvider(29) as () -> LocationOptions)

    suspend fun getLocation(fetchTimeout: Long): Result<GeolocationResult> =
        runCatching {
            // A null context throws here; runCatching catches it and getOrElse passes it to
            // SharedHelpers.failureResult, the same path any provider exception takes.
            requireNotNull(context) { "Context cannot be null" }
            Result.success(
                locationProvider.requestLocation(
                    context,
                    true,
                    fetchTimeout,
                    locationConfig
                )
            )
        }.getOrElse { SharedHelpers.failureResult(it) }
}
