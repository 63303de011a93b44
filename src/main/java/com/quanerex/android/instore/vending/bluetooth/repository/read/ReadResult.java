/*
 * Holds a read's payload and signature bytes in final fields; the constructor stores
 * ArrayUtils.clone copies, so later edits to the caller's arrays don't reach them.
 */
package com.quanerex.android.instore.vending.bluetooth.repository.read;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.ArrayUtils;

public class ReadResult {

    @NonNull
    public final byte[] payload;
    @NonNull
    public final byte[] signature;

    public ReadResult(@NonNull byte[] payload, @NonNull byte[] signature) {
        this.payload = ArrayUtils.clone(payload);
        this.signature = ArrayUtils.clone(signature);
    }
}
