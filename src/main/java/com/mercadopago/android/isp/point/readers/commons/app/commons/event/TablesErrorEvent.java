/*
 * Reader event carrying an int tables error code, compared by value: two events with the same code
 * are equal and use that code as their hash.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

import org.jetbrains.annotations.NotNull;
import unnamed.ToStringHelper;

/**
 * Represent a tables error state.
 */
public final class TablesErrorEvent implements ReaderEvent {

    /**
     * Error code.
     */
    public final int error;

    public TablesErrorEvent(int error) {
        this.error = error;
    }

    @Override
    @NotNull
    public String toString() {
        // The prefix is built here; ToStringHelper appends the code and the closing parenthesis.
        StringBuilder builder = new StringBuilder("TablesError(error=");
        return ToStringHelper.appendIntToString(error, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TablesErrorEvent)) {
            return false;
        }
        TablesErrorEvent other = (TablesErrorEvent) o;
        return error == other.error;
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, e.g. error 5 hashes to 5, consistent with equals.
        return error;
    }
}
