/*
 * Immutable value holding three on/off switches for dynamic screens. Equality, hashing and text
 * output are all based on the three flags together.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

import org.jetbrains.annotations.NotNull;

public final class DynamicScreenFeatureFlags {
    public final boolean contingencyEnabled;
    public final boolean dynamicDefaultEnabled;
    public final boolean stepDelayEnabled;

	/**
	 * Parameters come in the order dynamicDefault, stepDelay, contingency, which differs from the
	 * field declaration order. Callers must pass them in this order.
	 */
	public DynamicScreenFeatureFlags(boolean dynamicDefaultEnabled, boolean stepDelayEnabled, boolean contingencyEnabled) {
        this.dynamicDefaultEnabled = dynamicDefaultEnabled;
        this.stepDelayEnabled = stepDelayEnabled;
        this.contingencyEnabled = contingencyEnabled;
    }

	@Override
	public final int hashCode() {
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does, folded with multiplier
        // 31. With all three true: (1231*31+1231)*31+1231 = 1222383.
        return ((((this.dynamicDefaultEnabled ? 1231 : 1237) * 31) + (this.stepDelayEnabled ? 1231 : 1237)) * 31) + (this.contingencyEnabled ? 1231 : 1237);
    }

	@Override
	@NotNull
	public String toString() {
        return "DynamicScreenFeatureFlags(dynamicDefaultEnabled=" + this.dynamicDefaultEnabled + ", stepDelayEnabled=" + this.stepDelayEnabled + ", contingencyEnabled=" + this.contingencyEnabled + ")";
    }

	@Override
	public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicScreenFeatureFlags)) {
            return false;
        }
        DynamicScreenFeatureFlags other = (DynamicScreenFeatureFlags) obj;
        if (this.dynamicDefaultEnabled != other.dynamicDefaultEnabled) {
            return false;
        }
        if (this.stepDelayEnabled != other.stepDelayEnabled) {
            return false;
        }
        return this.contingencyEnabled == other.contingencyEnabled;
    }
}
