/*
 * Tracks the compatible-phones press as an event, like the other press handlers.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

internal suspend fun CrossSellingViewModel.trackViewCompatiblePhonesPressed() {
    val tracker = tracking.tracker
    tracker.path = "softpos/pre_payment/cross_selling/compatible_phones"
    tracker.trackEvent()
}
