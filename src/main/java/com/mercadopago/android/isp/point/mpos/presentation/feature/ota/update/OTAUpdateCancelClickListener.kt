/*
 * When the cancel control is tapped, this records analytics and a shield view, then shows a
 * confirmation card modal. Confirming runs OTAUpdateAction with 0, which calls the presenter's
 * cancelUpdate.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o4
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class OTAUpdateCancelClickListener(private val activity: OTAUpdateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val presenter = activity.presenter
        // A NotImplementedError from this first tracking call is only logged, so the shield
        // tracking and the modal still run.
        try {
            val analytics = presenter.analytics
            analytics.prepareEvent(1, 1, 1, "")
            analytics.trackEvent()
        } catch (e: NotImplementedError) {
            MposLogger.log(e.message)
        }
        val tracker: MposTracker = activity.presenter.analytics
        tracker.path = "shield"
        val eventData = EventData()
        eventData.set("shield_type", "ota_update_cancelled")
        tracker.eventData = eventData
        tracker.trackView()
        activity.showCardModal(
            o4.b(activity.presenter.sessionRepository).getOtaUpdateViewModel().cancel,
            OTAUpdateAction(activity, 0),
            {}
        )
    }
}
