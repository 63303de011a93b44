package com.quanerex.android.remote.configuration.initializer.tools;

/**
 * A logger specifically for internal steps of the initialization process.
 */
public interface InitializerLogger {

    /**
     * Default instance.
     */
     NoOpLogger Default = NoOpLogger.INSTANCE;

    /**
     * Implementations receive plain step messages here and failures through error.
     */
    void info(String message);

    void error(Throwable throwable);
}
