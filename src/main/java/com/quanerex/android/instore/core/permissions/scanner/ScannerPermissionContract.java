/*
 * Declares an interface with no methods, constants or nested types.
 */
package com.quanerex.android.instore.core.permissions.scanner;

public interface ScannerPermissionContract {
}
