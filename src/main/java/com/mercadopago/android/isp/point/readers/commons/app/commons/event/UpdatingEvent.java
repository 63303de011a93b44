/*
 * Reader event carrying an int update progress, compared by value so events with equal progress
 * are equal.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

/**
 * Represent a updating state on reader.
 */
public final class UpdatingEvent implements ReaderEvent {

    /**
     * Progress of the updating.
     */
    public final int progress;

    public UpdatingEvent(int progress) {
        this.progress = progress;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("Updating(progress=");
        return ToStringHelper.appendIntToString(progress, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatingEvent)) {
            return false;
        }
        UpdatingEvent other = (UpdatingEvent) o;
        // Plain int comparison; no range is enforced, so negative or over-100 values are accepted
        // and compared as given.
        return progress == other.progress;
    }

    @Override
    public final int hashCode() {
        // The hash is the progress itself, e.g. 40 hashes to 40, matching equals.
        return progress;
    }
}
