/*
 * Immutable value pairing an alpha and a vertical offset for an active state and an idle state,
 * with value-based equality, hashing and text form over all four floats. Equality and hashing both
 * work on float bit patterns, so they stay consistent with each other.
 */
package com.quanerex.android.andes.components.slider.base;


import org.jetbrains.annotations.NotNull;

public final class ReferenceOffsets {

    public final float activeAlpha;

    public final float activeOffsetY;
    public final float idleAlpha;

    public final float idleOffsetY;

    public ReferenceOffsets(float activeAlpha, float activeOffsetY, float idleAlpha, float idleOffsetY) {
        this.activeAlpha = activeAlpha;
        this.activeOffsetY = activeOffsetY;
        this.idleAlpha = idleAlpha;
        this.idleOffsetY = idleOffsetY;
    }

    @Override
    public final
    int hashCode() {
        // Builds ((activeAlpha*31 + activeOffsetY)*31 + idleAlpha)*31 + idleOffsetY from bit
        // patterns, so 0.0 and -0.0 hash differently.
        int floatToIntBits = Float.floatToIntBits(this.activeAlpha) * 31;
        // Folds each further float into the running hash
        int hash = (floatToIntBits + Float.floatToIntBits(this.activeOffsetY)) * 31;
        int hash1 = (hash + Float.floatToIntBits(this.idleAlpha)) * 31;
        return Float.floatToIntBits(this.idleOffsetY) + hash1;
    }

    @Override
    @NotNull
    public
    String toString() {
        StringBuilder sb = new StringBuilder("AndesSliderReferenceAnimation(activeAlpha=");
        sb.append(this.activeAlpha);
        sb.append(", activeOffsetY=");
        sb.append(this.activeOffsetY);
        sb.append(", idleAlpha=");
        sb.append(this.idleAlpha);
        sb.append(", idleOffsetY=");
        return sb.append(this.idleOffsetY).append(")").toString();
    }

    @Override
    public final
    boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(o instanceof ReferenceOffsets)) {
            return false;
        }
        ReferenceOffsets other = (ReferenceOffsets) o;

        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, matching the
        // bit-pattern hash.
        if (Float.compare(this.activeAlpha, other.activeAlpha) == 0 && Float.compare(this.activeOffsetY, other.activeOffsetY) == 0 && Float.compare(this.idleAlpha, other.idleAlpha) == 0 && Float.compare(this.idleOffsetY, other.idleOffsetY) == 0) {
            return true;
        }
        return false;
    }
}
