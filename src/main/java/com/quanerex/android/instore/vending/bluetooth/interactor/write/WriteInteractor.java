/*
 * Interface with no methods, implemented by VendingBluetoothInteractor as a type for write
 * handling.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.write;

public interface WriteInteractor {}
