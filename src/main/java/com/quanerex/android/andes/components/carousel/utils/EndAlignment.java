/*
 * Places the content so it finishes at the end of the remaining space, for the AlignmentStrategy
 * contract. One shared instance is reachable as INSTANCE or END.
 */
package com.quanerex.android.andes.components.carousel.utils;

import org.jetbrains.annotations.NotNull;

public final class EndAlignment implements AlignmentStrategy {
    public static final EndAlignment INSTANCE = new EndAlignment();
    public static final EndAlignment END = INSTANCE;

    private EndAlignment() {}

    @Override
    public final int align(int containerSize, int contentSize, int layoutDirection, int layoutSize) {
        // For example, 100, 30, 10, 10 gives 80 - 30 = 50.
        return (containerSize - layoutDirection - layoutSize) - contentSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed value keeps hashing consistent with equals, which accepts any EndAlignment.
        return -578151161;
    }

    @Override
    @NotNull
    public String toString() {
        return "End";
    }
}
