/*
 * Holds a response byte array and a completion flag. The Throwable argument is not kept.
 */
package com.quanerex.android.instore.vending.bluetooth.manager.bleconnection;

import org.apache.commons.lang3.ArrayUtils;

public class BleConnectionResponse {
    public final boolean isComplete;
    public final byte[] data;

    public BleConnectionResponse(byte[] bArr, boolean z, Throwable th) {
        // Commons Lang's clone returns null for a null array, so data can be null.
        this.data = ArrayUtils.clone(bArr);
        this.isComplete = z;
    }
}
