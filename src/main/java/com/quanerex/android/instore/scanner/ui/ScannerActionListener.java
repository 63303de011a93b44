/*
 * Receives one integer action code; ScannerActionHandler acts only on 1, 3 and 4.
 */
package com.quanerex.android.instore.scanner.ui;

public interface ScannerActionListener {
    void onAction(int action);
}
