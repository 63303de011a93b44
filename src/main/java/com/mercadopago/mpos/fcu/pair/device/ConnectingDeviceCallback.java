/*
 * Zero-argument callback bound to a ConnectingDeviceActivity. Its construction-time mode picks the
 * action. Mode 0 adds one to the activity's statusCode and then asks the presenter to retry. Any
 * other mode checks Bluetooth and goes on to device selection.
 */
package com.mercadopago.mpos.fcu.pair.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectingDeviceCallback implements Function0 {
    public final int mode;
    public final ConnectingDeviceActivity activity;

    public ConnectingDeviceCallback(ConnectingDeviceActivity connectingDeviceActivity, int i) {
        this.mode = i;
        this.activity = connectingDeviceActivity;
    }

    @Override 
    public final Object invoke() {
        ConnectingDeviceActivity connectingDeviceActivity = this.activity;
        switch (this.mode) {
            case 0:
                connectingDeviceActivity.statusCode++;

                connectingDeviceActivity.getPresenter().retry();

                return Unit.INSTANCE;
            default:
                int i = ConnectingDeviceActivity.RESULT_CODE;
                connectingDeviceActivity.checkBluetoothAndSelectDevice();

                return Unit.INSTANCE;
        }
    }
}
