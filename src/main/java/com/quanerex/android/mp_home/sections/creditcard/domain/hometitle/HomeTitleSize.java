/*
 * Holds an immutable width and height pair that is compared and hashed by both ints.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.hometitle;

import org.jetbrains.annotations.NotNull;

public final class HomeTitleSize {
    public final int height;
    public final int width;

    /**
     * Arguments come width first and height second, the reverse of the field declarations.
     */
    public HomeTitleSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    @NotNull
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTitleSize)) {
            return false;
        }
        HomeTitleSize homeTitleSize = (HomeTitleSize) obj;
        if (this.width != homeTitleSize.width) {
            return false;
        }
        return this.height == homeTitleSize.height;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31, so order matters: width 2 and height 3 give 65, while width 3
        // and height 2 give 95.
        return (this.width * 31) + this.height;
    }
}
