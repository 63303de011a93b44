/*
 * Sign state carrying one enabled flag. Equality and hashing use only that flag, so any two
 * instances with the same flag are equal and share a hash.
 */
package com.mercadopago.selling.signature.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignStateChange implements SignState {

    private final boolean enabled;

    public SignStateChange(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NotNull
    @Override
    public String toString() {
        return com.welrotec.mfs.mwsdk.cdcvm.d.q("SignStateChange(enabled=", ")", enabled);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignStateChange)) {
            return false;
        }
        final SignStateChange that = (SignStateChange) other;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals on the flag.
        return Boolean.hashCode(enabled);
    }
}
