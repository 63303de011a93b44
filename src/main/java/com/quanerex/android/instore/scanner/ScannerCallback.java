/*
 * Marker interface for scanner callbacks, implemented by ScannerActionHandler.
 */
package com.quanerex.android.instore.scanner;

public interface ScannerCallback {
}
