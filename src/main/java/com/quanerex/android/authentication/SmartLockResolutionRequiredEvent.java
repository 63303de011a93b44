/*
 * Event wrapping the ResolvableApiException from a failed SmartLock task, such as the save
 * listener's, and returning it unchanged from getResolution.
 */
package com.quanerex.android.authentication;

import com.google.android.gms.common.api.ResolvableApiException;

public class SmartLockResolutionRequiredEvent extends SmartLockEvent {
    private final ResolvableApiException resolvableApiException;

    public SmartLockResolutionRequiredEvent(final ResolvableApiException resolvableApiException) {
        this.resolvableApiException = resolvableApiException;
    }

    public ResolvableApiException getResolution() {
        return resolvableApiException;
    }
}
