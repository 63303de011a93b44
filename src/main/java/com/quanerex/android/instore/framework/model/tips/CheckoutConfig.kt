/*
 * Groups required checkout data with tracking info and external configuration, which may be null
 * but have no defaults, so callers must pass them.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData

@Model
data class CheckoutConfig(
    val checkoutData: CheckoutData,
    val trackingInfo: TrackingInfo?,
    val externalConfiguration: ExternalConfiguration?,
)
