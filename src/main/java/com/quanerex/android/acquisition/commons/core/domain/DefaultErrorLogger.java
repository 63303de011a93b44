package com.quanerex.android.acquisition.commons.core.domain;

import java.util.Objects;

/**
 * ErrorLogger implementation that forwards only the message; the error itself is ignored.
 */
public final class DefaultErrorLogger implements com.quanerex.android.acquisition.commons.odr.ErrorLogger {

    /**
     * The Throwable is never passed on, so its stack trace is lost; a null error is accepted.
     */
    @Override
    public void log(final String message, final Throwable error) {
        Objects.requireNonNull(message);
    }
}
