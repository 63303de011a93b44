/*
 * Builds, once at class load, a table indexed by WebkitLogLevel ordinal that gives SUCCESS 1,
 * ERROR 2 and VERBOSE 3, while every other level keeps 0. Each assignment catches
 * NoSuchFieldError, so a level missing at runtime is skipped instead of failing class
 * initialization.
 */
package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.appenders;

import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mlwebkit$utils$logger$webkitlogger$properties$WebkitLogLevel;

    static {
        int[] levels = new int[WebkitLogLevel.values().length];
        try {
            levels[WebkitLogLevel.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[WebkitLogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[WebkitLogLevel.VERBOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mlwebkit$utils$logger$webkitlogger$properties$WebkitLogLevel = levels;
    }
}
