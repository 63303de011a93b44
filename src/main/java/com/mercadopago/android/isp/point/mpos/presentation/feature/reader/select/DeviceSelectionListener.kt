/*
 * Handles a reader choice made in a chooser shown by SelectReaderActivity. The chosen id becomes a
 * PoiType, and an analytics event for it is sent through the presenter's tracker. The presenter is
 * then given the type, and the activity checks permissions.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select

import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

internal class DeviceSelectionListener(private val activity: SelectReaderActivity) :
    ChooserListener {

    override fun onItemSelected(id: String) {
        // valueOf throws IllegalArgumentException when id is not exactly a PoiType constant name,
        // so chooser item ids must match those names.
        val type = PoiType.valueOf(id)
        val brandDevice = type.name
        // Track the chosen reader brand before applying the selection
        val analytics = activity.presenter.tracker.analytics
        analytics.setPath("payment/point/device_forker/select")
        val eventData = EventData()
        eventData.set("brand", q4.b(brandDevice))
        eventData.set("commercial_name", o4.a(brandDevice))
        analytics.setEventData(eventData)
        analytics.trackEvent()
        activity.presenter.setDeviceSelected(type)
        activity.presenter.selectedPoiType = type
        // Runs last, once the presenter already holds the chosen type.
        activity.checkRequiredPermissions()
    }
}
