/*
 * Logger provider whose getLogger returns a new logger that discards every error; the
 * ServiceProvider argument is ignored.
 */
package com.gallavik.ccmmexicanspecialization;

public class LoggerFactory implements LoggerProvider2 {

    public LoggerFactory(ServiceProvider provider) {
    }

    @Override
    public final Logger2 getLogger() {
        return new ServiceProvider.NoOpErrorLogger();
    }
}
