/*
 * Event wrapping an int resultCode, equal to another exactly when the codes match, with hashCode
 * from Integer.hashCode, so code 0 hashes to 0. It implements ResolverEvent, not ResolverResult,
 * so it never equals a FinishWithResult with the same code.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandleCheckoutResult implements ResolverEvent {

    public final int resultCode;

    public int hashCode() {
        return Integer.hashCode(this.resultCode);
    }

    @NotNull
    public String toString() {
        return "HandleCheckoutResult(resultCode=" + this.resultCode + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HandleCheckoutResult) && this.resultCode == ((HandleCheckoutResult) obj).resultCode;
    }

    public HandleCheckoutResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
