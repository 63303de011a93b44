/*
 * Tracks a screen view for the identification screen by setting the tracker's path before calling
 * trackView.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

internal class OnTrackViewCoroutine(private val viewModel: IdentificationViewModel) {
    suspend operator fun invoke() {
        viewModel.presenterModel.tracker().apply {
            path = "payment/point/dni"
            trackView()
        }
    }
}
