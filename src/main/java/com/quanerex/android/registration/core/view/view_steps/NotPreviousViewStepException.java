package com.quanerex.android.registration.core.view.view_steps;

/**
 * To be thrown when a previous view step is not found.
 */
public class NotPreviousViewStepException extends RuntimeException {

    /**
     * Fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = -6810219316189267158L;

    /**
     * Unchecked, so callers need not declare it.
     */
    public NotPreviousViewStepException(final String message) {
        super(message);
    }

    public NotPreviousViewStepException(final Throwable cause) {
        super(cause);
    }
}
