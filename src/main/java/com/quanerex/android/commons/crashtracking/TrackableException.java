package com.quanerex.android.commons.crashtracking;

/**
 * Represents an exception to be reported to listeners registered.
 *
 * @see CrashReporter
 * @see CrashListener
 */
@Deprecated
public class TrackableException extends Exception {

    /**
     * Kept fixed so serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = -8340561757787248085L;

    @Deprecated
    public TrackableException(final String message) {
        super(message);
    }

    @Deprecated
    public TrackableException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
