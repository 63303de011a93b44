/*
 * One object serves as the read, write and disconnect interactor and holds the matching
 * repositories. VendingBluetoothRepository reads its readModule or writeModule field to find where
 * a read or write result should go. Those two fields are public, mutable and not set by the
 * constructor, so they must be assigned before a result is processed.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor;

import com.quanerex.android.instore.vending.bluetooth.VendingBluetoothModule;
import com.quanerex.android.instore.vending.bluetooth.interactor.disconnect.DisconnectInteractor;
import com.quanerex.android.instore.vending.bluetooth.interactor.read.ReadInteractor;
import com.quanerex.android.instore.vending.bluetooth.interactor.write.WriteInteractor;
import com.quanerex.android.instore.vending.bluetooth.repository.disconnect.DisconnectRepository;
import com.quanerex.android.instore.vending.bluetooth.repository.read.ReadRepository;
import com.quanerex.android.instore.vending.bluetooth.repository.write.WriteRepository;

public class VendingBluetoothInteractor implements ReadInteractor, WriteInteractor, DisconnectInteractor {
    /**
     * Read by VendingBluetoothRepository.processReadResult to reach the read result handler. It is
     * dereferenced there without a null check.
     */
    public VendingBluetoothModule readModule;
    public final ReadRepository readRepository;
    public final VendingInteractorMarker marker;
    public final DisconnectRepository disconnectRepository;
    public final WriteRepository writeRepository;
    /**
     * Read by VendingBluetoothRepository.processWriteResult to reach the write result handler. It
     * is dereferenced there without a null check.
     */
    public VendingBluetoothModule writeModule;

    public VendingBluetoothInteractor(WriteRepository writeRepository, DisconnectRepository disconnectRepository, ReadRepository readRepository, VendingInteractorMarker vendingInteractorMarker) {
        this.writeRepository = writeRepository;
        this.disconnectRepository = disconnectRepository;
        this.readRepository = readRepository;
        this.marker = vendingInteractorMarker;
    }
}
