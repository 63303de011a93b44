/*
 * Records a view, not an event, under the base path that the press paths extend.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel

internal suspend fun CrossSellingViewModel.trackScreenShown() {
    val tracker = tracking.tracker
    tracker.path = "softpos/pre_payment/cross_selling"
    tracker.trackView()
}
