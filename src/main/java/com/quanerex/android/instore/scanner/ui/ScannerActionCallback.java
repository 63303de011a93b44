/*
 * Action callback contract for the scanner; it declares no methods.
 */
package com.quanerex.android.instore.scanner.ui;

public interface ScannerActionCallback {
}
