/*
 * Converts raw Bluetooth response bytes from a vending read or write into module result objects
 * and hands them to the VisualResultHandler held by the matching interactor's module. A read
 * response is split into a two-byte header and a trailing part. The header's second byte becomes a
 * status code, and the trailing part is Base64-encoded into a message, from which an error flag is
 * derived. A write response has its payload Base64-encoded and passed on together with its sent
 * flag. Both paths reset the shared status field to 2, and the interactors and package information
 * must be assigned before the matching process call.
 */
package com.quanerex.android.instore.vending.bluetooth.repository;

import android.util.Base64;

import com.quanerex.android.instore.checkout.processor.visual.VisualResultHandler;
import com.quanerex.android.instore.vending.bluetooth.VendingBluetoothModule;
import com.quanerex.android.instore.vending.bluetooth.interactor.VendingBluetoothInteractor;
import com.quanerex.android.instore.vending.bluetooth.interactor.read.ReadResult;
import com.quanerex.android.instore.vending.bluetooth.interactor.write.WriteResult;
import com.quanerex.android.instore.vending.bluetooth.manager.BluetoothConnectionManager;
import com.quanerex.android.instore.vending.bluetooth.repository.disconnect.DisconnectRepository;
import com.quanerex.android.instore.vending.bluetooth.repository.read.ReadRepository;
import com.quanerex.android.instore.vending.bluetooth.repository.write.WriteRepository;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;
import com.quanerex.android.instore.vending.core.modules.bluetooth.read.VendingBluetoothReadModuleResult;
import com.quanerex.android.instore.vending.core.modules.bluetooth.write.VendingBluetoothWriteModuleResult;

import org.apache.commons.lang3.ArrayUtils;

public class VendingBluetoothRepository implements ReadRepository, WriteRepository, DisconnectRepository {
    public final BluetoothConnectionManager bluetoothManager;
    public final VendingRepositoryMarker helper;
    /**
     * Its readModule's readResultListener receives every read result, so it must be non-null
     * before processReadResult runs.
     */
    public VendingBluetoothInteractor readInteractor;
    /**
     * Its package size sets where the trailing part of a read response begins. It must be set
     * before a non-null response is processed.
     */
    public PackageInformation packageInformation;
    /**
     * Starts at 2 and is set back to 2 whenever a read or write result is processed.
     */
    public int status = 2;
    /**
     * Its writeModule's writeResultListener receives every write result, so it must be non-null
     * before processWriteResult runs.
     */
    public VendingBluetoothInteractor writeInteractor;

    public VendingBluetoothRepository(BluetoothConnectionManager bluetoothConnectionManager, VendingRepositoryMarker vendingRepositoryHelper) {
        this.bluetoothManager = bluetoothConnectionManager;
        this.helper = vendingRepositoryHelper;
    }

    public final void processReadResult(byte[] bArr) {
        this.status = 2;
        VendingBluetoothInteractor vendingBluetoothInteractor = this.readInteractor;
        PackageInformation packageInformation = this.packageInformation;
        // The call only dereferences helper and has no other effect here.
        this.helper.getClass();
        com.quanerex.android.instore.vending.bluetooth.repository.read.ReadResult readResult;
        if (bArr == null) {
            readResult = new com.quanerex.android.instore.vending.bluetooth.repository.read.ReadResult(null, null);
        } else {
            // Splits the response into its two-byte header and the bytes beyond the package size
            byte[] bArr2 = ArrayUtils.EMPTY_BYTE_ARRAY;
            byte[] copyOfRange = null;
            // A response shorter than two bytes leaves the header null. Otherwise min is always 2,
            // so exactly bytes 0 and 1 are copied.
            if (bArr.length >= 2) {
                int min = Math.min(2, bArr.length);
                if (min <= 0) {
                    copyOfRange = bArr2;
                } else {
                    copyOfRange = new byte[min];
                    System.arraycopy(bArr, 0, copyOfRange, 0, min);
                }
            }
            // With length 10 and package size 8, the two bytes at indices 8 and 9 are taken. With
            // length 8, the trailing part is null. A negative size is clamped to 0, so the whole
            // array is copied.
            if (bArr.length > packageInformation.getPackageSize()) {
                int packageSize = packageInformation.getPackageSize();
                if (packageSize < 0) {
                    packageSize = 0;
                }
                int length = bArr.length - packageSize;
                if (length > 0) {
                    bArr2 = new byte[length];
                    System.arraycopy(bArr, packageSize, bArr2, 0, length);
                }
            } else {
                bArr2 = null;
            }
            readResult = new com.quanerex.android.instore.vending.bluetooth.repository.read.ReadResult(copyOfRange, bArr2);
        }
        VendingBluetoothModule vendingBluetoothModule = vendingBluetoothInteractor.readModule;
        vendingBluetoothInteractor.marker.getClass();
        byte[] bArr4 = readResult.payload;
        // ArrayUtils.clone returns null for a null array, so a missing payload gives a null status
        // code. Otherwise the signed byte at index 1 is used, so 0xFF becomes -1.
        Integer valueOf = ArrayUtils.clone(bArr4) == null ? null : Integer.valueOf(ArrayUtils.clone(bArr4)[1]);
        byte[] bArr5 = readResult.signature;
        // Flag 0 is Base64.DEFAULT, so the message text ends with a line break.
        ReadResult mapModel = new ReadResult(valueOf, ArrayUtils.clone(bArr5) != null ? new String(Base64.encode(ArrayUtils.clone(bArr5), 0)) : null);
        VisualResultHandler visualResultHandler = vendingBluetoothModule.readResultListener;
        vendingBluetoothModule.marker.getClass();
        Integer statusCode = mapModel.statusCode;
        String message = mapModel.message;
        // 0 when a message arrived with status code 0, 1 otherwise
        int errorFlag = (message != null && statusCode != null && statusCode.intValue() == 0 ? 1 : 0) ^ 1;
        visualResultHandler.onBluetoothReadResult(new VendingBluetoothReadModuleResult(statusCode, message, errorFlag));
    }

    public final void processWriteResult(byte[] bArr, boolean z) {
        this.status = 2;
        VendingBluetoothInteractor vendingBluetoothInteractor = this.writeInteractor;
        this.helper.getClass();
        com.quanerex.android.instore.vending.bluetooth.repository.write.WriteResult writeResult = new com.quanerex.android.instore.vending.bluetooth.repository.write.WriteResult(bArr, z);
        VendingBluetoothModule vendingBluetoothModule = vendingBluetoothInteractor.writeModule;
        vendingBluetoothInteractor.marker.getClass();
        // Only the payload is transformed. The sent flag is copied through unchanged.
        WriteResult mapModel = ArrayUtils.clone(writeResult.payload) != null ? new WriteResult(new String(Base64.encode(ArrayUtils.clone(writeResult.payload), 0)), writeResult.sent) : new WriteResult(null, writeResult.sent);
        VisualResultHandler visualResultHandler = vendingBluetoothModule.writeResultListener;
        vendingBluetoothModule.marker.getClass();
        // The middle argument is 1 when there was no payload to encode and 0 otherwise. For
        // example, null bytes with sent true give a null string, 1 and true.
        visualResultHandler.onBluetoothWriteResult(new VendingBluetoothWriteModuleResult(mapModel.encodedData, mapModel.encodedData == null ? 1 : 0, mapModel.complete));
    }
}
