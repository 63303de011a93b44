/*
 * Sends analytics for the store address request flow: each method sets a path and a single
 * charge_method data pair on the shared FtuAnalytics, then fires either an event or a view.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.ftu

import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointView

class FtuUnverifiedAddressPresenter(private val analytics: FtuAnalytics) :
    MvpPointPresenter<PointView>() {

    fun trackGoToStores(chargeMethod: String) {
        analytics.apply {
            setPath("payment/request_store_address/go_to_stores")
            setEventData(
                ErrorLogger.eventDataOf(
                    "charge_method", chargeMethod
                )
            )
            // Tracking runs last, so the path and event data set just above are what gets sent.
            trackEvent()
        }
    }

    fun trackStoreAddressView(chargeMethod: String) {
        analytics.apply {
            setPath("payment/request_store_address")
            setEventData(
                ErrorLogger.eventDataOf(
                    "charge_method", chargeMethod
                )
            )
            // Records a view rather than an event, under the parent path of the go-to-stores
            // event.
            trackView()
        }
    }
}
