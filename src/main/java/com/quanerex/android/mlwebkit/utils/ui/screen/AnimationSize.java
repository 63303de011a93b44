/*
 * Holds an immutable start and end size with value equality, so two instances with the same two
 * numbers compare equal and hash alike.
 */
package com.quanerex.android.mlwebkit.utils.ui.screen;

import org.jetbrains.annotations.NotNull;


public final class AnimationSize {
    public final int initialSize;
    public final int finalSize;

    public AnimationSize(int initialSize, int finalSize) {
        this.initialSize = initialSize;
        this.finalSize = finalSize;
    }

    @Override
    @NotNull
    public String toString() {
        return "AnimationSize(initialSize=" + initialSize + ", finalSize=" + finalSize + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimationSize)) {
            return false;
        }
        AnimationSize other = (AnimationSize) o;
        if (initialSize != other.initialSize) {
            return false;
        }
        return finalSize == other.finalSize;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal pairs always hash the same; for example initial 2
        // and final 5 give 2 * 31 + 5 = 67.
        return initialSize * 31 + finalSize;
    }
}
