/*
 * Immutable pair of Base64 text, which is null when no data came back, and a completion flag.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.write;

public class WriteResult {
    public final boolean complete;
    public final String encodedData;

    public WriteResult(String str, boolean z) {
        this.encodedData = str;
        this.complete = z;
    }
}
