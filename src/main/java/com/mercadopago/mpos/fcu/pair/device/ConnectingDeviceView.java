/*
 * Calls a pairing screen must support. They cover requesting Bluetooth permission and enablement
 * and opening device selection. They also report a paired BluetoothReader, pairing progress or
 * failure for a serial number, and a low-battery error.
 */
package com.mercadopago.mpos.fcu.pair.device;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PoiType;

/**
 * The connecting-device screen: ErrorDisplayView plus the pairing calls below.
 */
public interface ConnectingDeviceView extends ErrorDisplayView  {
    boolean requestBluetoothPermissions();

    void navigateToSelectDevice();

    void requestBluetoothEnable();

    void onPairingSuccess(BluetoothReader reader);

    void showPairingError(String serialNumber);

    void showPairingInProgress(String serialNumber, PoiType poiType);

    void showLowBatteryError();
}
