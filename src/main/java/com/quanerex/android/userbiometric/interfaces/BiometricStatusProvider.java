/*
 * Contract exposing an attempt count, enabled, locked and supported flags, plus reset.
 */
package com.quanerex.android.userbiometric.interfaces;

public interface BiometricStatusProvider {
    int getAttempts();

    boolean isEnabled();

    boolean isLocked();

    boolean isSupported();

    void reset();
}
