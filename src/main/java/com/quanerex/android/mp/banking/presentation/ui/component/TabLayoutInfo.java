/*
 * An immutable value holding a tab row's total width and two layout flags. Equality, hashing and
 * the text form are all built from these three fields.
 */
package com.quanerex.android.mp.banking.presentation.ui.component;

import org.jetbrains.annotations.NotNull;

public final class TabLayoutInfo {
    public final boolean isOverflowing;
    public final boolean shouldCenterTabs;
    public final float totalTabsWidth;

    public TabLayoutInfo(float totalTabsWidth, boolean shouldCenterTabs, boolean isOverflowing) {
        this.totalTabsWidth = totalTabsWidth;
        this.shouldCenterTabs = shouldCenterTabs;
        this.isOverflowing = isOverflowing;
    }

    public final int hashCode() {
        // Combines the fields with the multiplier 31, using 1231 for true and 1237 for false as
        // Boolean.hashCode does, so equal objects get equal hashes.
        return (((Float.floatToIntBits(this.totalTabsWidth) * 31) + (this.shouldCenterTabs ? 1231 : 1237)) * 31) + (this.isOverflowing ? 1231 : 1237);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TabLayoutInfo(totalTabsWidth=" + this.totalTabsWidth + ", shouldCenterTabs=" + this.shouldCenterTabs + ", isOverflowing=" + this.isOverflowing + ")";
    }

    public final boolean equals(Object obj) {
        boolean centered;
        boolean otherCentered;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabLayoutInfo)) {
            return false;
        }
        TabLayoutInfo tabLayoutInfo = (TabLayoutInfo) obj;
        // Uses Float.compare rather than ==, so two NaN widths count as equal and 0.0 differs from
        // -0.0. This matches the floatToIntBits step in hashCode.
        if (Float.compare(this.totalTabsWidth, tabLayoutInfo.totalTabsWidth) != 0) {
            return false;
        }
        centered = this.shouldCenterTabs;
        otherCentered = tabLayoutInfo.shouldCenterTabs;
        if (centered != otherCentered) {
            return false;
        }
        return this.isOverflowing == tabLayoutInfo.isOverflowing;
    }
}
