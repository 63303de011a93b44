/*
 * Holds the last code in a volatile field so that all threads see updates.
 */
package com.quanerex.android.instore.scanner.repository;

public final class ScannerCache {
    public volatile String lastCode;
}
