/*
 * Carries a SmartLockResolutionRequiredActivity reference in a public final field fixed at
 * construction.
 */
package com.quanerex.android.login;

public final class ResolutionRequiredActivityCallbackEvent {
    public final SmartLockResolutionRequiredActivity activity;

    public ResolutionRequiredActivityCallbackEvent(SmartLockResolutionRequiredActivity activity) {
        this.activity = activity;
    }
}
