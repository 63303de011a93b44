/*
 * Reports through one boolean method whether a scanner can be used.
 */
package com.quanerex.android.scanner.base.behaviour;

public interface ScannerAvailability {
    boolean isAvailable();
}
