/*
 * Tracks the check-requirements press as an event.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

internal suspend fun CrossSellingViewModel.trackCheckRequirementsPressed() {
    val tracker = tracking.tracker
    // The path must be set before trackEvent is called.
    tracker.path = "softpos/pre_payment/cross_selling/check_requirements"
    tracker.trackEvent()
}
