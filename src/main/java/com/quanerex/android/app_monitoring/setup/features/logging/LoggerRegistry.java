package com.quanerex.android.app_monitoring.setup.features.logging;

/**
 * Singleton for managing the SDK's internal logger instance.
 */
public final class LoggerRegistry {

    /**
     * Created once at class load; the private constructor blocks any other instance.
     */
    public static final LoggerRegistry instance = new LoggerRegistry();
    /**
     * Static and mutable; it stays null until some caller assigns it.
     */
    public static Logger2 logger;

    private LoggerRegistry() {
    }
}
