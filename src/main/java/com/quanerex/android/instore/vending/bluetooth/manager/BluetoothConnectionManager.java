/*
 * Interface with no methods, held by VendingBluetoothRepository as its Bluetooth manager.
 */
package com.quanerex.android.instore.vending.bluetooth.manager;

public interface BluetoothConnectionManager {}
