package com.mercadopago.android.px.tracking.internal.model

/**
 * Data of the prefetch-success track: the checkout was prefetched, so it opens without loading.
 */
data class CheckoutInitializerPrefetchSuccessData(val loadingMode: String = "none") : TrackingMapModel()
