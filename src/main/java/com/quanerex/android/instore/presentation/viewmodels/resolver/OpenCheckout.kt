/*
 * Carries the checkout data, with optional tracking info and external configuration, as one
 * resolver result that opens checkout.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver

import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData

internal data class OpenCheckout(
    val checkoutData: CheckoutData,
    val trackingInfo: TrackingInfo?,
    val externalConfiguration: ExternalConfiguration?,
) : ResolverResult
