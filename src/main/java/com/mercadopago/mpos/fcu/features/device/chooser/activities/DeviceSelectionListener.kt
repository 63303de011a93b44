/*
 * Handles a tap on a device in the chooser. The item id is parsed into a PoiType and a selection
 * event is tracked. The reader is then stored in the device repository, and the presenter confirms
 * the device only when the activity reports that permissions and sensors are ready.
 */
package com.mercadopago.mpos.fcu.features.device.chooser.activities

import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.PoiType

class DeviceSelectionListener(private val activity: IdealSelectDeviceActivity) : ChooserListener {

    override fun onItemSelected(deviceId: String) {
        // valueOf throws IllegalArgumentException when deviceId matches no PoiType constant, so
        // chooser item ids must be exact enum constant names.
        PoiType.valueOf(deviceId).also { device ->
            with (activity) {
                val brandDevice = device.name
                with(presenter.analytics) {
                    setPath("payment/point/device_forker/select")
                    val eventData = EventData()
                    eventData.set("brand", q4.b(brandDevice))
                    eventData.set("commercial_name", o4.a(brandDevice))
                    setEventData(eventData)
                    trackEvent()
                }
                (presenter.model.deviceRepository as DeviceRepositoryImpl).setReaderSelected(device)
                // When this returns false, confirmation waits; onActivityResult calls
                // confirmDevice again after the user enables a sensor.
                if (hasRequiredPermissions()) {
                    presenter.confirmDevice(fromFlow)
                }
            }
        }
    }
}
