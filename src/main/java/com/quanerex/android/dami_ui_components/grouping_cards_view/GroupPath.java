/*
 * Immutable value that pairs a row index with a group index, compared and hashed by both fields.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view;

import org.jetbrains.annotations.NotNull;

public final class GroupPath {
    public final int row;
    public final int group;

    public GroupPath(int row, int group) {
        this.row = row;
        this.group = group;
    }

    @NotNull
    @Override
    public String toString() {
        return "GroupPath(row=" + row + ", group=" + group + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupPath)) return false;

        GroupPath groupPath = (GroupPath) other;

        if (row != groupPath.row) return false;
        return group == groupPath.group;
    }

    @Override
    public int hashCode() {
        // Equal paths get equal hashes. Row 1, group 2 gives 31 + 2 = 33, and row 0, group 33 also
        // gives 33, so equals then tells them apart.
        return 31 * row + group;
    }

}
