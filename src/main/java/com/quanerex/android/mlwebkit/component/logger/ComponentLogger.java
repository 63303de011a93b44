/*
 * Creates, once at class initialization, a singleton and one shared WebkitLogger tagged with the
 * COMPONENT module, so component code logs through a single logger instance.
 */
package com.quanerex.android.mlwebkit.component.logger;

import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger;
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule;

import org.jetbrains.annotations.NotNull;

public final class ComponentLogger {
    @NotNull
    public static final ComponentLogger instance;
    public static final WebkitLogger logger;

    private ComponentLogger() {
    }

    static {
        ComponentLogger componentLogger = new ComponentLogger();
        instance = componentLogger;
        logger = new WebkitLogger(WebkitLogModule.COMPONENT);
    }
}
