/*
 * Records a congrats screen view: the path is set, the sdk is stored, and an EventData is filled
 * from the view data (with mapped payment method labels) before it is passed to setEventData.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.analytics

import com.google.android.gms.internal.mlkit_vision_face.W4
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

open class CongratsTracker : MposTracker() {

    /**
     * Holds the sdk from the most recent trackCongratsView call and stays null until then.
     */
    var sdk: String? = null

    companion object {
        /**
         * Maps "share_social" to "link" and "chooser" to "integration". Any other value passes
         * through unchanged, and null becomes an empty string.
         */
        @JvmStatic
        fun normalizePaymentMethod(paymentMethod: String?): String = when (paymentMethod) {
            "share_social" -> "link"
            "chooser" -> "integration"
            "cashCharge" -> "cashCharge"
            else -> paymentMethod.orEmpty()
        }
    }

    fun trackCongratsView(trackCongratsViewData: TrackCongratsViewData) {
        setPath("payment/congrats")
        sdk = trackCongratsViewData.sdk
        EventData().apply {
            this.set("payment_id", trackCongratsViewData.paymentId.toString())
            this.set("payment_method", normalizePaymentMethod(trackCongratsViewData.paymentMethod))
            W4.b(this, "poi_id", trackCongratsViewData.poiId)
            W4.b(this, "poi_type", trackCongratsViewData.poiType)
            W4.b(this, "poi_name", trackCongratsViewData.poiName)

            W4.b(this, "sdk", sdk)

            // Called after every key is set, so the event is passed on complete.
            setEventData(this)
        }
    }
}
