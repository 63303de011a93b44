/*
 * Builds a BBDeviceController and an OTA controller from the same context and links them so the
 * OTA controller works through the device controller. If linking throws, the error is logged and
 * construction still completes, leaving both controllers in place but unlinked.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth;

import android.content.Context;

import com.bbpos.bbdevice.BBDeviceController;
import com.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.bbpos.bbdevice.r;
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;

public class BbposBluetoothUpdateWrapper {

    public BBDeviceController controller;
    public BBDeviceOTAController otaController;
    public final BBDeviceOTAController.BBDeviceOTAControllerListener otaListener;

    public BbposBluetoothUpdateWrapper(Context context, r listener, BBDeviceOTAController.BBDeviceOTAControllerListener otaListener) {
        this.controller =
                BBDeviceController.getInstance(context, listener);
        this.otaController = BBDeviceOTAController.getInstance(context, otaListener);
        this.otaListener = otaListener;
        try {
            this.otaController.setBBDeviceController(this.controller);
        } catch (Exception e) {
            logError(e, "BBPOSBTDeviceUpdateControllerWrapperImpl.constructor() Exception catched");
        }
    }

    /**
     * Writes a default log entry through PosReadersLog.
     */
    public static void logError(Exception e, String message) {
        e.toString();
        PosReadersLog.INSTANCE.logDefault();
    }
}
