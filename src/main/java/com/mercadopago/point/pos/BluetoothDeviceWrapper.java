/*
 * Wraps a Bluetooth device as a Parcelable exposing address, name, type and the platform device.
 */
package com.mercadopago.point.pos;

import android.bluetooth.BluetoothDevice;
import android.os.Parcelable;

public interface BluetoothDeviceWrapper extends Parcelable {
    String getAddress();
    String getName();
    int getDeviceType();
    BluetoothDevice getBluetoothDevice();
}
