/*
 * Holds an immutable icon width and height pair with value equality over both ints.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill;

import org.jetbrains.annotations.NotNull;

public final class PillIconSize {
    public final int height;
    public final int width;

    /**
     * Width comes first here even though height is declared first.
     */
    public PillIconSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    @NotNull
    public String toString() {
        return "IconSize(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PillIconSize)) {
            return false;
        }
        PillIconSize pillIconSize = (PillIconSize) obj;
        if (this.width != pillIconSize.width) {
            return false;
        }
        return this.height == pillIconSize.height;
    }

    @Override
    public final int hashCode() {
        // For a 24 by 24 icon this gives 24 * 31 + 24 = 768, and int overflow wraps silently for
        // very large sizes.
        return (this.width * 31) + this.height;
    }
}
