/*
 * Interface the scanner implements; it declares no methods.
 */
package com.mercadopago.point.pos.utils;

public interface BluetoothScannerContract {

}
