/*
 * Empty marker interface, implemented by the scanner padding controller, that declares no methods.
 */
package com.quanerex.android.instore.scanner.ui.scannerproxy;

public interface ScannerProxyContract {
}
