/*
 * Interface with no methods, implemented by VendingBluetoothInteractor as a type for read
 * handling.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.read;

public interface ReadInteractor {}
