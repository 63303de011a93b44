/*
 * Builds loggers from a name or a class name; the forms without a flag ask for an enabled logger,
 * but every logger returned is a NoOpLogger, whose constructor sets its state.
 */
package com.newland.audio;

public abstract class LoggerFactory {

    public static final Logger2 getLogger(String name) {
        return getLogger(name, true);
    }

    public static final Logger2 getLogger(String name, boolean enabled) {
        return new NoOpLogger(name, enabled);
    }

    public static final Logger2 getLogger(Class clazz) {
        return getLogger(clazz.getName());
    }

    public static final Logger2 getLogger(Class clazz, boolean enabled) {
        return getLogger(clazz.getName(), enabled);
    }
}
