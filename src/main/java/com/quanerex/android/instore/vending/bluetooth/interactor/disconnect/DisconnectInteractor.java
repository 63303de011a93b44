/*
 * Interface with no methods, implemented by VendingBluetoothInteractor as a type for disconnect
 * handling.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.disconnect;

public interface DisconnectInteractor {}
