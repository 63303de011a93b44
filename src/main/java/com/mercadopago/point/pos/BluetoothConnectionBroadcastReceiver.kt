/*
 * Wraps a reader and its bond state in a ReaderHandle and emits it on readerEvents, suspending
 * until emit returns.
 */
package com.mercadopago.point.pos

private suspend fun BluetoothBondReceiver.sendReceive(
        deviceWrapper: BluetoothReader,
        state: Int
) {

    val readerHandle = ReaderHandle(
            device = deviceWrapper,
            bondState = state
    )

    readerEvents.emit(readerHandle)
}
