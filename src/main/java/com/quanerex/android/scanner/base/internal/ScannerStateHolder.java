/*
 * Holds a mutable scanner state string, which starts as "no_initialized".
 */
package com.quanerex.android.scanner.base.internal;

public class ScannerStateHolder {
    public String state = "no_initialized";

    public ScannerStateHolder() {
    }
}
