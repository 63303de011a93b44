/*
 * Flow delegate contract for the scanner; it declares no methods.
 */
package com.quanerex.android.instore.scanner.delegate;

public interface ScannerFlowDelegate {
}
