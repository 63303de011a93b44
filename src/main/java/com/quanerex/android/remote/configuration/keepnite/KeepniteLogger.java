package com.quanerex.android.remote.configuration.keepnite;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing the Keepnite logger.
 */
public interface KeepniteLogger {
    /**
     * Interface fields are implicitly public static final, so Default is a single shared
     * FeatureFlagLogger, fixed when the interface initializes. Callers that need a logger without
     * configuring one can use it. Other implementations of this interface need not be that type.
     */
    @NotNull
    public static final FeatureFlagLogger Default = FeatureFlagLogger.INSTANCE;

    /**
     * Logs an informational message.
     *
     * @param message The informational message to log.
     */
    public void info(@NotNull final String message);

    /**
     * Logs an informational message with a set of parameters.
     *
     * @param message    The primary informational message to log.
     * @param parameters A map of key-value pairs to provide additional context.
     */
    public void info(
            @NotNull final String message,
            @NotNull final Map<String, ?> parameters);


    /**
     * Logs an error message along with a throwable exception.
     * Prefer {@link #error(String, Throwable)}.
     *
     * @param message The message to log.
     * @param cause   The exception to log.
     */
    @kotlin.Deprecated(message = "use error for send exception track")
    public void log(
            @NotNull final String message,
            @NotNull final Throwable cause);

    /**
     * Logs an error message along with a throwable exception.
     *
     * @param message The message to log.
     * @param cause   The exception to log.
     */
    public void error(
            @NotNull final String message,
            @NotNull final Throwable cause);

}
