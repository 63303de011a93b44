/*
 * Declares an empty marker interface that adds no behaviour to implementers.
 */
package com.quanerex.android.instore.core.permissions.scanner;

public interface ScannerPermissionMarker {
}
