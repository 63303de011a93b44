/*
 * Lets callers switch the torch on or off and reset the scanner.
 */
package com.quanerex.android.scanner.base.behaviour;

public interface ScannerLifecycle {
    void setTorchEnabled(boolean enabled);

    void reset();
}
