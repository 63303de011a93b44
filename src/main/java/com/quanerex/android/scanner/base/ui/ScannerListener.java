/*
 * Listener for scanner events. It declares no methods, so it works only as a type to pass around.
 */
package com.quanerex.android.scanner.base.ui;

public interface ScannerListener {
}
