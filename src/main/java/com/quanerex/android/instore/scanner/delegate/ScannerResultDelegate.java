/*
 * Callback that receives a scan result string through its single onResult method.
 */
package com.quanerex.android.instore.scanner.delegate;

public interface ScannerResultDelegate {
    void onResult(String result);
}
