/*
 * Immutable value pair recording whether a retry is in progress and how many attempts remain. Two
 * instances are equal exactly when both fields match, and the hash is built from the same two
 * fields, so equal objects always hash alike.
 */
package com.quanerex.android.instore.commons.retry;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("javadoc")
public final class RetryInfo {

    public final boolean retrying;
    public final int remainingAttempts;

    public RetryInfo(final boolean retrying, final int remainingAttempts) {
        this.retrying = retrying;
        this.remainingAttempts = remainingAttempts;
    }

    @Override
    public final int hashCode() {
        // The 1231/1237 pair matches Boolean.hashCode; for example, retrying=true and
        // remainingAttempts=3 gives 31*1231+3 = 38164.
        int hash = retrying ? 1231 : 1237;
        return 31 * hash + remainingAttempts;
    }

    @Override
    public final boolean equals(final Object objectToCompare) {
        if(this == objectToCompare) {
            return true;
        }

        if(!(objectToCompare instanceof RetryInfo)) {
            return false;
        }

        final RetryInfo retryInfo = (RetryInfo) objectToCompare;
        // Comparing the cheap boolean first rejects most unequal pairs before the int check.
        if(this.retrying != retryInfo.retrying) {
            return false;
        }

        return this.remainingAttempts == retryInfo.remainingAttempts;
    }

    @NotNull
    @Override
    public String toString() {

        return "RetryInfo(retrying=" + retrying + ", remainingsAttemps=" + remainingAttempts + ')';
    }
}
