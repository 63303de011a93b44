/*
 * Service host whose getLoggerProvider returns a new LoggerFactory on each call. Every logger
 * obtained through it is therefore a NoOpErrorLogger, which ignores all errors.
 */
package com.gallavik.ccmmexicanspecialization;

public class ServiceProvider implements ServiceHost {
    public static class NoOpErrorLogger implements Logger2 {
        @Override
        public final void logError(String moduleName, Class sourceClass, Exception exception) {
        }

        NoOpErrorLogger() {
        }
    }

    @Override
    public final LoggerProvider2 getLoggerProvider() {
        return new LoggerFactory(this);
    }

}
