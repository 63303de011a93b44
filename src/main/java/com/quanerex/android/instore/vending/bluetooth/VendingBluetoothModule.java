/*
 * Groups the read, write and disconnect interactors given at construction, along with two result
 * handlers that can be reassigned. VendingBluetoothRepository reaches this module through the
 * interactor's readModule or writeModule field. It then calls the matching handler directly, so
 * each handler must be assigned before a result arrives.
 */
package com.quanerex.android.instore.vending.bluetooth;

import com.quanerex.android.instore.checkout.processor.visual.VisualResultHandler;
import com.quanerex.android.instore.vending.bluetooth.interactor.disconnect.DisconnectInteractor;
import com.quanerex.android.instore.vending.bluetooth.interactor.read.ReadInteractor;
import com.quanerex.android.instore.vending.bluetooth.interactor.write.WriteInteractor;

public class VendingBluetoothModule {
    /**
     * Not set by the constructor. VendingBluetoothRepository.processReadResult calls
     * onBluetoothReadResult on it without a null check.
     */
    public VisualResultHandler readResultListener;
    public final ReadInteractor readInteractor;
    public final VendingBluetoothMarker marker;
    public final DisconnectInteractor disconnectInteractor;
    public final WriteInteractor writeInteractor;
    /**
     * Not set by the constructor. VendingBluetoothRepository.processWriteResult calls
     * onBluetoothWriteResult on it without a null check.
     */
    public VisualResultHandler writeResultListener;

    public VendingBluetoothModule(ReadInteractor readInteractor, WriteInteractor writeInteractor, DisconnectInteractor disconnectInteractor, VendingBluetoothMarker vendingBluetoothMarker) {
        this.readInteractor = readInteractor;
        this.writeInteractor = writeInteractor;
        this.disconnectInteractor = disconnectInteractor;
        this.marker = vendingBluetoothMarker;
    }
}
