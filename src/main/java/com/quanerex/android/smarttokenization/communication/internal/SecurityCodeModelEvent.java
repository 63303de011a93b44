/*
 * Wraps one kotlin.Result value for a card token and gives it value semantics: printing, equality
 * and hashing all go through Result's static helpers instead of treating the field as a raw
 * Object.
 */
package com.quanerex.android.smarttokenization.communication.internal;


import kotlin.Result;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeModelEvent {

    @NotNull
    public final Object resultCardToken;

    public SecurityCodeModelEvent(@NotNull Object resultCardToken) {
        this.resultCardToken = resultCardToken;
    }

    @Override
    @NotNull
    public String toString() {
        return "SecurityCodeModelEvent(resultCardToken=" + (Result.toString_impl(resultCardToken)) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SecurityCodeModelEvent)) return false;

        SecurityCodeModelEvent that = (SecurityCodeModelEvent) other;
        // Equality here and hashCode below both defer to Result, so events that compare equal also
        // hash alike.
        return Result.equals_impl0(resultCardToken, that.resultCardToken);
    }

    @Override
    public final int hashCode() {
        return Result.hashCode_impl(resultCardToken);
    }
}
