/*
 * Single-method callback that receives the Bluetooth reader that was selected.
 */
package com.mercadopago.mpos.fcu.utils;

import com.mercadopago.point.pos.BluetoothReader;

public interface BluetoothDeviceListener {

    void onSelectDeviceBluetooth(BluetoothReader device);
}
