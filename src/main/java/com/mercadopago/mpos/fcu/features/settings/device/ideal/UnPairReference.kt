/*
 * Removes the reader at the given adapter position from the list, tells the adapter the item is
 * gone, then hands the removed reader to its delete callback.
 */
package com.mercadopago.mpos.fcu.features.settings.device.ideal

import com.mercadopago.point.pos.BluetoothReader

internal class UnPairReference(
    private val receiver: IdealPairedDeviceSettingsListAdapter
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val localReaders = receiver.readers
        val readerToUnpair: BluetoothReader = localReaders[position]
        if (position == receiver.readers.size - 1) {
            localReaders.removeLastOrNull()
        } else {
            localReaders.removeAt(position)
        }
        receiver.notifyItemRemoved(position)
        receiver.onDeleteClick(position, readerToUnpair)

    }
}
