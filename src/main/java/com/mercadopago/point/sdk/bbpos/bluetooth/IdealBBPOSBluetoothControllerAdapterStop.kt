/*
 * Shuts down the BBPOS controller. It marks the adapter busy and creates a controller if none is
 * held. In Bluetooth mode it cancels card checks and disconnects, then releases the controller;
 * any throwable is only logged.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth

import com.bbpos.bbdevice.BBDeviceController
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.AppLogger

internal suspend fun IdealBBPOSBluetoothControllerAdapter.stopController() {
    try {
        isBusy = true

        if (controller == null) {
            controller = BBDeviceController.getInstance(context, listener)
        }

        if (controller.connectionMode == BBDeviceController.ConnectionMode.BLUETOOTH) {
            controller.cancelCheckCard()
            controller.disconnectBT()
        }

        controller.releaseBBDeviceController()
    } catch (throwable: Throwable) {
        AppLogger.log("Could not delete controller")
    }
}
