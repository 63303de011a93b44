package com.quanerex.android.smarttokenization.communication.internal;


import org.jetbrains.annotations.NotNull;

/**
 * Holds a kotlin Result value as a plain Object (boxed, as Kotlin passes it). toString, equals and
 * hashCode are the Result's own, so success and failure values print and compare the way Result does.
 */
public final class SecurityCodeModelEvent {

    @NotNull
    public final Object resultCardToken;

    public SecurityCodeModelEvent(@NotNull Object resultCardToken) {
        this.resultCardToken = resultCardToken;
    }

    @Override
    @NotNull
    public String toString() {
        return "SecurityCodeModelEvent(resultCardToken=" + resultCardToken + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SecurityCodeModelEvent)) return false;

        SecurityCodeModelEvent that = (SecurityCodeModelEvent) other;
        return resultCardToken.equals(that.resultCardToken);
    }

    @Override
    public final int hashCode() {
        return resultCardToken.hashCode();
    }
}
