/*
 * Immutable pair of step and segment counts for segmented linear progress content. Equality
 * compares both counts, and the hash mixes them.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear;

import androidx.compose.animation.o;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class ProgressIndicatorLinearContent$Segment implements ProgressIndicatorLinearContent {
    public static final int $stable = 0;
    private final int steps;
    private final int segments;

    public ProgressIndicatorLinearContent$Segment(int steps, int segments) {
        this.steps = steps;
        this.segments = segments;
    }

    @Override
    public String toString() {
        return o.s("Segment(steps=", steps, ", segments=", segments, ")");
    }

    public final int getSegments() {
        return segments;
    }

    public final int getSteps() {
        return steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Both fields must match, so Segment(3, 5) is not equal to Segment(5, 3).
            return (other instanceof ProgressIndicatorLinearContent$Segment) && steps == ((ProgressIndicatorLinearContent$Segment) other).steps && segments == ((ProgressIndicatorLinearContent$Segment) other).segments;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: steps 3 and segments 5 give 3*31+5 = 98. Different pairs can collide, such as
        // (0, 31) and (1, 0), but equals still tells them apart. Large values wrap around in int
        // arithmetic.
        return (steps * 31) + segments;
    }
}
