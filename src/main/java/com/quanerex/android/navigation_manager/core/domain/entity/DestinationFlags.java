/*
 * Holds two immutable attachability flags as a value object whose equality and hash code depend on
 * both flags, so equal instances always hash alike.
 */
package com.quanerex.android.navigation_manager.core.domain.entity;

import org.jetbrains.annotations.NotNull;

public final class DestinationFlags {

    public final boolean attachableHorizontal;
    public final boolean attachableDepth;

    /**
     * @param attachableHorizontal attachable horizontal flag value.
     * @param attachableDepth attachable depth flag value.
     */
    public DestinationFlags(boolean attachableHorizontal, boolean attachableDepth) {
        this.attachableHorizontal = attachableHorizontal;
        this.attachableDepth = attachableDepth;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so (true, false)
        // yields 31 * 1231 + 1237 = 39398.
        int result = attachableHorizontal ? 1231 : 1237;
        result = 31 * result + (attachableDepth ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DestinationFlags)) {
            return false;
        } else {
            DestinationFlags other = (DestinationFlags)obj;
            // Horizontal is compared first and depth second, and both must match for the objects
            // to be equal.
            if (this.attachableHorizontal != other.attachableHorizontal) {
                return false;
            } else {
                return this.attachableDepth == other.attachableDepth;
            }
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "AttachableEntity(attachableHorizontal=" + this.attachableHorizontal + ", attachableDepth=" + this.attachableDepth + ")";
    }
}
