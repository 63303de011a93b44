/*
 * Immutable value holding one integer percentage for basic linear progress content. Equality and
 * hashing depend only on that number.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear;

import com.quanerex.android.commons.serialization.annotations.Model;

import unnamed.ParcelListHelper;

@Model
public final class ProgressIndicatorLinearContent$Basic implements ProgressIndicatorLinearContent {
    public static final int $stable = 0;
    private final int percentage;

    public ProgressIndicatorLinearContent$Basic(int percentage) {
        // The value is stored unchanged, and nothing here clamps it to a 0 to 100 range.
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        return ParcelListHelper.i("Basic(percentage=", percentage, ")");
    }

    public final int getPercentage() {
        return percentage;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ProgressIndicatorLinearContent$Basic && percentage == ((ProgressIndicatorLinearContent$Basic) o).percentage);
    }

    @Override
    public final int hashCode() {
        // Returns the percentage itself, so Basic(40) hashes to 40. Objects that are equal
        // therefore always share a hash.
        return percentage;
    }
}
