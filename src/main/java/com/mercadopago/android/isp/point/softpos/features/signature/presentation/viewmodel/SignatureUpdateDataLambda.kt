/*
 * Replaces the stored strokes with a new list of point lists and sets hasSignature to whether that
 * list has any strokes. When it does, it first sends an edit tracking event through the view
 * model's tracker and then returns the updated copy.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureState
import com.mercadopago.payment.flow.fcu.core.vo.Point
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.wallet.about.mp3.ui.ConfigReleaser

internal class SignatureUpdateDataLambda(
    private val newSignatureData: List<List<Point>>,
    private val viewModel: SignatureViewModel
) : (SignatureState) -> SignatureState {
    override fun invoke(updateIfIsReady: SignatureState): SignatureState {
        val hasSignature = newSignatureData.isNotEmpty()
        // An empty list, such as the one drawn after a clear, skips tracking and only sets
        // hasSignature to false.
        if (newSignatureData.isNotEmpty()) {
            val tracker = viewModel.tracker
            // The tracker gets its path and event data before trackEvent, so the event goes out
            // with both.
            tracker.setPath("payment/signature/edit")
            val eventData = EventData()
            eventData.set("payment_method", "ttp")
            // ConfigReleaser.addEventData receives the same EventData object before the tracker
            // does.
            ConfigReleaser.addEventData(eventData)
            tracker.setEventData(eventData)
            tracker.trackEvent()
        }
        return updateIfIsReady.copy(
            signatureData = newSignatureData,
            hasSignature = hasSignature
        )
    }
}
