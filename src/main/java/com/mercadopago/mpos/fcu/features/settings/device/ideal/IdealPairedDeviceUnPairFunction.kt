package com.mercadopago.mpos.fcu.features.settings.device.ideal

// Removes the reader at the given position and reports it to the adapter's unpair listener.
internal class IdealPairedDeviceUnPairFunction(
    private val adapter: IdealPairedDeviceSettingsListAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Read before removal so the listener gets the removed reader; a position out of range
        // throws here.
        val bluetoothReader = adapter.readers[position]
        if (position == adapter.readers.size - 1) {
            adapter.readers.removeLastOrNull()
        } else {
            adapter.readers.removeAt(position)
        }
        // The adapter is notified before the unpair listener runs.
        adapter.notifyItemRemoved(position)
        adapter.onUnPair(position, bluetoothReader)
    }
}
