/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.instore.core.permissions.scanner;

public interface ScannerPermissionCallback {
}
