/*
 * Immutable value holding a polling flag and an optional FlowType. Its equality, hashing and text
 * form are all built from these two fields.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model;

import com.quanerex.android.cash_rails.commons.utils.FlowType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelAttrs {

    @Nullable
    private final FlowType flowType;
    private final boolean hasPolling;

    public ModelAttrs(boolean hasPolling, @Nullable FlowType flowType) {
        this.hasPolling = hasPolling;
        this.flowType = flowType;
    }

    public final FlowType getFlowType() {
        return this.flowType;
    }

    public final boolean getHasPolling() {
        return this.hasPolling;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // hasPolling true with a null flowType hashes to 1231 * 31 + 0 = 38161.
        int result = (this.hasPolling ? 1231 : 1237) * 31;
        FlowType flowType = this.flowType;
        return result + (flowType == null ? 0 : flowType.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelAttrs)) {
            return false;
        }
        ModelAttrs modelAttrs = (ModelAttrs) obj;
        if (this.hasPolling != modelAttrs.hasPolling) {
            return false;
        }
        // flowType is compared with ==, so two null flow types count as equal.
        return this.flowType == modelAttrs.flowType;
    }

    @NotNull
    public String toString() {
        return "ModelAttrs(hasPolling=" + this.hasPolling + ", flowType=" + this.flowType + ")";
    }
}
