/*
 * Holds the help screen's dependencies as public properties so the activity can reach its
 * analytics and session, and sends the contextual-help analytics event.
 */
package com.mercadopago.mpos.fcu.features.help_connect

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class HelpConnectPointPresenter(val deviceRepository: LocalRepository,
                                val odrImages: NoPairedDevicesMessage,
                                val flowManager: FlowNavigator,
                                val analytics: HelpConnectAnalytics,
                                val flowStateRepository: FlowStateRepository): MvpPointPresenter<PointMvpView>(){

    /**
     * Path and event data are set on the shared analytics instance before trackEvent is called. A
     * null url is replaced by a fixed text, so the event always carries the contextual_help_url
     * key.
     */
    fun trackContextualHelp(url: String?) {
        analytics.setPath("show_contextual_help")
        val eventData = EventData()
        eventData.set("contextual_help_url", url ?: "Error url nula")
        analytics.setEventData(eventData)
        analytics.trackEvent()
    }
}
