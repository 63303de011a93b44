/*
 * Callback handed the BluetoothReader once a reader connection is made.
 */
package com.mercadopago.point.pos;

public interface OnReaderConnectedListener {

	void onReaderConnected(BluetoothReader bluetoothReader);

}
