/*
 * Restarts the device connection from the tables update screen: it clears the connection-completed
 * and chosen-device values, asks the presenter for a connect intent, starts it if present, and
 * closes this activity.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.repositories.FlowStateStore
import com.mercadopago.mpos.fcu.pair.device.restyling.ConnectingDeviceActivity

internal class ReconnectDeviceAction(private val receiver: TablesUpdateActivity) :
    Function0<Unit> {
    override fun invoke() {
        c5.g(FlowStateStore.instance, FieldsMpos.CONNECTION_COMPLETED, null)
        receiver.presenter.setField(FieldsMpos.DEVICE_CHOSEN, null)
        val intent = receiver.presenter.getConnectDeviceIntent(ConnectingDeviceActivity())
        if (intent != null) {
            receiver.startActivity(intent)
        }
        // finish runs even when no intent was returned, so the screen closes without starting
        // another activity in that case.
        receiver.finish()
    }
}
