/*
 * Singleton ResolverEvent that carries no data. Any ClearFlowData equals any other and hashCode is
 * a fixed constant, so it behaves as one value in sets and maps.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearFlowData implements ResolverEvent {
    public static final ClearFlowData INSTANCE = new ClearFlowData();

    @NotNull
    public String toString() {
        return "ClearFlowData";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof ClearFlowData;
        }
        return true;
    }

    public int hashCode() {
        return -1118902140;
    }

    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private ClearFlowData() {
    }
}
