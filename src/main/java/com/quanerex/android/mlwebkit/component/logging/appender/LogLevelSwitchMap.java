/*
 * Maps each LogLevel ordinal to a small case number, built once at class load: VERBOSE to 1, ERROR
 * to 2, WARNING to 3, and every other level keeps 0.
 */
package com.quanerex.android.mlwebkit.component.logging.appender;

import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mlwebkit$utils$logger$level$LogLevel;

    static {
        int[] mapping = new int[LogLevel.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            mapping[LogLevel.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mlwebkit$utils$logger$level$LogLevel = mapping;
    }
}
