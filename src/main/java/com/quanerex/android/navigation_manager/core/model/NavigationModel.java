package com.quanerex.android.navigation_manager.core.model;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable value type. Equality and hashing depend on both flags.
 */
public final class NavigationModel {

    private final boolean attachableDepth;
    private final boolean attachableHorizontal;

    /**
     * @param attachableDepth Flag to define if it is attachable depth
     * @param attachableHorizontal Flag to define if it is attachable horizontal
     */
    public NavigationModel(boolean attachableDepth, boolean attachableHorizontal) {
        // Arguments come in the order depth then horizontal, the reverse of DestinationFlags, so
        // callers passing positionally must not swap them.
        this.attachableDepth = attachableDepth;
        this.attachableHorizontal = attachableHorizontal;
    }

    /**
     * @return Flag to define if it is attachable depth
     */
    public final boolean getAttachableDepth() {
        return this.attachableDepth;
    }

    /**
     * @return Flag to define if it is attachable horizontal
     */
    public final boolean getAttachableHorizontal() {
        return this.attachableHorizontal;
    }

    @Override
    public int hashCode() {
        // Depth is hashed first. For example, depth=true and horizontal=false give 39398, while
        // the reverse gives 31*1237+1231 = 39578.
        int result = this.attachableDepth ? 1231 : 1237;
        result = 31 * result + (this.attachableHorizontal ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigationModel)) {
            return false;
        } else {
            NavigationModel other = (NavigationModel) obj;
            if (this.attachableDepth != other.attachableDepth) {
                return false;
            } else {
                return this.attachableHorizontal == other.attachableHorizontal;
            }
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "AttachableInfo(attachableDepth=" + this.attachableDepth + ", attachableHorizontal=" + this.attachableHorizontal + ")";
    }
}
