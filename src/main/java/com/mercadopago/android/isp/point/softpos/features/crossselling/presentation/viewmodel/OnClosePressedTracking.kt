/*
 * Tracks the close press as an event, separately from sendCloseEffect, which records nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

internal suspend fun CrossSellingViewModel.trackClosePressed() {
    val tracker = tracking.tracker
    tracker.path = "softpos/pre_payment/cross_selling/close"
    tracker.trackEvent()
}
