/*
 * Models the two outcomes of creating a checkout. Either the store response is ready for checkout,
 * or the flow continues through a deeplink that carries optional extra and tracking data.
 */
package com.quanerex.android.instore.domain.usecase.checkout

import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo

sealed class CheckoutResult {
    data class ISCheckoutReady(
        val storeResponse: StoreResponse
    ) : CheckoutResult()

    data class RedirectToDeeplink(
        val deeplink: String,
        val additionalInfo: AdditionalInfo?,
        val trackingInfo: TrackingInfo?
    ) : CheckoutResult()
}
