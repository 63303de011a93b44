/*
 * Result value carrying an int resultCode; two instances are equal exactly when their codes match.
 * hashCode uses Integer.hashCode, which returns the code itself, so FinishWithResult(-1) hashes to
 * -1.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinishWithResult implements ResolverResult {

    public final int resultCode;

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof FinishWithResult) && this.resultCode == ((FinishWithResult) obj).resultCode;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.resultCode);
    }

    @NotNull
    public String toString() {
        return "FinishWithResult(resultCode=" + this.resultCode + ')';
    }

    public FinishWithResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
