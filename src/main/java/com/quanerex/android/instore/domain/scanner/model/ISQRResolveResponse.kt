package com.quanerex.android.instore.domain.scanner.model

import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction

/**
 * Response from resolving a Qr code.
 */
data class ISQRResolveResponse(
    val deepLink: String? = null,
    val trackingInfo: ISTrackingInfo? = null,
    val checkoutData: CheckoutData2? = null,
    val mobileAction: ISMobileAction? = null,
    val requiredActions: List<RequiredAction2> = emptyList(),
    val externalConfigurationJson: String? = null,
    val keepOnStack: Boolean? = null,
    val inStoreOrderId: String? = null,
    val rawApiResponse: Map<String, Any?> = emptyMap()
)
