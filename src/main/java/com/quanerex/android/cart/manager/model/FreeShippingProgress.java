/*
 * Serializable progress bar state for reaching free shipping, with a label, a progress value, a
 * completion flag, three colour strings and a tracking event. The fields are public and mutable.
 * equals and hashCode cover all seven, so ItemSection can compare sections by value.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.tracking.TrackEvent;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Model
public class FreeShippingProgress implements Serializable {

    private static final long serialVersionUID = 6637970766284906523L;

    public String backgroundProgressColor;

    public float currentProgress;

    public String currentProgressColor;

    public boolean isProgressComplete;

    public String label;

    public String movingProgressColor;

    public TrackEvent track;

    public FreeShippingProgress() {
    }

    @Override
    @SuppressWarnings("PMD.MethodNamingConventions")
    public boolean equals(final Object obj) {
        if (!(obj instanceof FreeShippingProgress)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        final FreeShippingProgress other = (FreeShippingProgress) obj;

        // EqualsBuilder compares currentProgress through Float.floatToIntBits, so NaN equals NaN
        // while 0.0f and -0.0f differ; the field order mirrors hashCode.
        return new EqualsBuilder()
            .append(label, other.label)
            .append(currentProgress, other.currentProgress)
            .append(isProgressComplete, other.isProgressComplete)
            .append(movingProgressColor, other.movingProgressColor)
            .append(currentProgressColor, other.currentProgressColor)
            .append(backgroundProgressColor, other.backgroundProgressColor)
            .append(track, other.track)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so changing a public field after the object goes
        // into a hashed collection makes it unfindable there.
        return new HashCodeBuilder(17, 31)
            .append(label)
            .append(currentProgress)
            .append(isProgressComplete)
            .append(movingProgressColor)
            .append(currentProgressColor)
            .append(backgroundProgressColor)
            .append(track)
            .toHashCode();
    }
}
