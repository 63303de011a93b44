/*
 * Immutable value holder for a single cell width. Equality, hashing and text form all come from
 * that one int, so two instances with the same width are interchangeable as map keys.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.attr;

import org.jetbrains.annotations.NotNull;

public final class CustomFilterCellAttrs {
    public final int customFilterCellWidth;

    public CustomFilterCellAttrs(int customFilterCellWidth) {
        this.customFilterCellWidth = customFilterCellWidth;
    }

    @NotNull
    @Override
    public String toString() {
        return "CustomFilterCellAttrs(customFilterCellWidth=" + customFilterCellWidth + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomFilterCellAttrs)) return false;
        CustomFilterCellAttrs that = (CustomFilterCellAttrs) other;
        return customFilterCellWidth == that.customFilterCellWidth;
    }

    @Override
    public int hashCode() {
        // The width itself is the hash, so equal widths always hash alike, as equals requires.
        return customFilterCellWidth;
    }
}
