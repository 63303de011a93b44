/*
 * Immutable pair of flags recording whether the flow was opened by deeplink and whether a public
 * key is present, compared by value.
 */
package com.quanerex.android.px.pmselector.internal.provider;

import org.jetbrains.annotations.NotNull;

public final class DeeplinkState {
    public final boolean openedByDeeplink;
    public final boolean hasPublicKey;

    public DeeplinkState(boolean openedByDeeplink, boolean hasPublicKey) {
        this.openedByDeeplink = openedByDeeplink;
        this.hasPublicKey = hasPublicKey;
    }

    /**
     * Uses the Boolean hash values, 1231 for true and 1237 for false; for example, (true, false)
     * gives 1231*31+1237 = 39398, while (false, true) gives 39578, so swapped flags hash
     * differently.
     */
    public final int hashCode() {
        return (this.openedByDeeplink ? 1231 : 1237) * 31 + (this.hasPublicKey ? 1231 : 1237);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkState)) {
            return false;
        }
        DeeplinkState deeplinkState = (DeeplinkState) other;
        // Equal only when both flags match; the class is final, so no subclass can break symmetry.
        return this.openedByDeeplink == deeplinkState.openedByDeeplink && this.hasPublicKey == deeplinkState.hasPublicKey;
    }

    @NotNull
    public final String toString() {
        return "DeeplinkHandler(openedByDeeplink=" + this.openedByDeeplink + ", hasPublicKey=" + this.hasPublicKey + ")";
    }
}
