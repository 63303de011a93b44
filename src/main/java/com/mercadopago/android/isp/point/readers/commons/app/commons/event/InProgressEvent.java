/*
 * Reader event carrying a float progress value; unlike the singleton markers it is a value object,
 * so events with equal progress are equal and hash alike.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

/**
 * Represent an in progress state.
 */
public final class InProgressEvent implements ReaderEvent {

    /**
     * Progress of the current progress.
     */
    public final float progress;

    public InProgressEvent(float progress) {
        this.progress = progress;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(progress);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("InProgress(progress=");
        // The prefix is built here, and ToStringHelper appends the value and the closing
        // parenthesis.
        return ToStringHelper.appendFloatToString(progress, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InProgressEvent)) {
            return false;
        }
        InProgressEvent other = (InProgressEvent) o;
        // Float.compare, not ==, so NaN equals NaN and 0.0f differs from -0.0f, the same rule
        // floatToIntBits applies in hashCode.
        return Float.compare(progress, other.progress) == 0;
    }
}
