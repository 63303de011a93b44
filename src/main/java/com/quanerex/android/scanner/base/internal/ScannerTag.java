package com.quanerex.android.scanner.base.internal;

/**
 * Marker interface.
 */
public interface ScannerTag {
}
