/*
 * Sends two analytics hits for the deactivation modal: a view hit when the modal is shown and an
 * event when deactivate is pressed. Both methods use the same analytics object, so each one sets
 * the path and the event data before it tracks.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackingData

class ToggleCashManagementPresenter(private val analytics: ToggleCashManagementAnalytics) :
    MvpPointPresenter<PointMvpView>() {

    fun prepareTrack(optionName: String) {
        analytics.setPath("pos_management/store_settings/deactivation_modal")
        analytics.setEventData(TrackingData().apply { put("option", optionName) })
        analytics.trackView()
    }

    fun trackDeactivation(optionName: String) {
        analytics.setPath("pos_management/store_settings/deactivation_modal/deactivate")
        analytics.setEventData(TrackingData().apply { put("option", optionName) })
        analytics.trackEvent()
    }
}
