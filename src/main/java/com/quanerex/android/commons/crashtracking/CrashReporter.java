package com.quanerex.android.commons.crashtracking;

import java.util.Arrays;
import java.util.Map;

/**
 * Entry point of the Crash Tracking library. Holds the registered listeners.
 *
 * @see CrashListener
 * @see CrashTrackingConfig
 */
public final class CrashReporter {

    /**
     * Shared by every caller and never replaced; listeners added here are never removed by this
     * class.
     */
    public static final CrashListenerRegistry registry;

    static {
        // The identifier must be non-empty, or ProjectConfig throws IllegalArgumentException
        // during class initialization.
        final CrashTrackingConfig.ProjectConfig projectConfig = new CrashTrackingConfig.ProjectConfig(
            "default",
            Arrays.asList(
                "com.mercadopago",
                "com.quanerex"
            )
        );

        new CrashTrackingConfig(projectConfig);
        registry = new CrashListenerRegistry();
    }

    private CrashReporter() { }

    /**
     * Adds a listener for a logged message. The message itself is not passed on.
     *
     * @param message the message to be logged.
     */
    public static void log(final String message) {
        // Every call appends a new listener, so the registry grows by one entry per call.
        addListener(new CrashListener() { });
    }

    /**
     * Add a {@link CrashListener} to the list of listeners held by {@link CrashReporter}.
     *
     * @param listener {@link CrashListener} instance to be added.
     */
    public static void addListener(final CrashListener listener) {
        registry.listeners.add(listener);
    }

    /**
     * Adds a listener for an exception report. The exception itself is not passed on.
     *
     * @param exception {@link TrackableException} instance to be reported.
     */
    public static void report(final TrackableException exception) {
        // Like log, each call adds one more listener whatever the exception is.
        addListener(new CrashListener() { });
    }

    /**
     * Adds a listener for a tagged exception report. The tag and exception are not passed on.
     *
     * @param tag       tag name to set in the report.
     * @param value     tag value to set in the report.
     * @param exception {@link TrackableException} instance to be reported.
     */
    public static void reportTagged(final String tag, final String value, final TrackableException exception) {
        addListener(new CrashListener() { });
    }

    /**
     * Adds a listener for an exception report with extra context.
     *
     * @param context   {@link Map} of extra context values.
     * @param exception The exception to be reported.
     */
    public static void reportWithContext(final Map context, final TrackableException exception) {
        // Like report, the map and exception are not passed on.
        addListener(new CrashListener() { });
    }
}
