/*
 * Holds an immutable rectangle as four long values and gives it value semantics: equals, hashCode
 * and toString all derive from the same four fields, so two instances with matching x, y, width
 * and height are interchangeable as map keys.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class GlobalBounds {

    public final long x;
    public final long y;
    public final long width;
    public final long height;

    public GlobalBounds(long x, long y, long width, long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        long x = this.x;
        long y = this.y;
        long width = this.width;
        long height = this.height;
        // Each long is folded to an int by xoring its high and low 32 bits, then the four parts
        // are combined with multiplier 31; for x=1 and the rest 0 this gives ((1*31+0)*31+0)*31+0
        // = 29791.
        return ((((int) (x ^ (x >>> 32))) * 31 + (int) (y ^ (y >>> 32))) * 31
                + (int) (width ^ (width >>> 32))) * 31
                + (int) (height >>> 32 ^ height);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("GlobalBounds(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return ToStringHelper.appendAndBuild(this.height, ")", sb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(other instanceof GlobalBounds)) {
            return false;
        }
        GlobalBounds otherBounds = (GlobalBounds) other;
        if (this.x != otherBounds.x || this.y != otherBounds.y) {
            return false;
        }
        if (this.width != otherBounds.width) {
            return false;
        }
        if (this.height != otherBounds.height) {
            return false;
        }
        return true;
    }
}
