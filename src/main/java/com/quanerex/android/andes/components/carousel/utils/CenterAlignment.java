/*
 * Centres the content in the space that remains after layoutDirection and layoutSize are
 * subtracted, for the AlignmentStrategy contract. One shared instance is reachable as INSTANCE or
 * CENTER.
 */
package com.quanerex.android.andes.components.carousel.utils;

import org.jetbrains.annotations.NotNull;

public final class CenterAlignment implements AlignmentStrategy {
    public static final CenterAlignment INSTANCE = new CenterAlignment();
    public static final CenterAlignment CENTER = INSTANCE;

    private CenterAlignment() {}

    @Override
    public final int align(int containerSize, int contentSize, int layoutDirection, int layoutSize) {
        // Each halving truncates on its own, so 81, 31, 0, 0 gives 40 - 15 = 25.
        return (containerSize - layoutDirection - layoutSize) / 2 - contentSize / 2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any CenterAlignment counts as equal, which matches the constant hash.
        if (!(o instanceof CenterAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -947537751;
    }

    @Override
    @NotNull
    public String toString() {
        return "Center";
    }
}
