/*
 * Pairs a payload, copied at construction so caller edits don't reach it, with a boolean sent
 * flag.
 */
package com.quanerex.android.instore.vending.bluetooth.repository.write;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.ArrayUtils;

public class WriteResult {

    @NonNull
    public final byte[] payload;
    public final boolean sent;

    public WriteResult(@NonNull byte[] payload, boolean sent) {
        this.payload = ArrayUtils.clone(payload);
        this.sent = sent;
    }
}
