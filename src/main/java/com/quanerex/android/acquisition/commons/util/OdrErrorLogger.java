package com.quanerex.android.acquisition.commons.util;

import java.util.Objects;

/**
 * ErrorLogger that passes each message to Objects.requireNonNull.
 */
public final class OdrErrorLogger implements com.quanerex.android.acquisition.commons.odr.ErrorLogger {
    @Override
    public void log(String message, Throwable error) {
        Objects.requireNonNull(message);
    }
}
