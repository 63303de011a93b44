/*
 * Singleton front for a WebkitLogger tagged with WebkitLogModule.CORE. logStartFailure reports
 * WebView start failures at ERROR level under the LIFE_CYCLE category.
 */
package com.quanerex.android.mlwebkit.core.logger;


import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger;
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory;
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel;
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule;

import org.jetbrains.annotations.NotNull;

public final class CoreLogger {
    @NotNull
    public static final CoreLogger INSTANCE = new CoreLogger();
    public static final WebkitLogger logger = new WebkitLogger(WebkitLogModule.CORE);

    private CoreLogger() {}

    public static void logStartFailure(final String message) {
        // Arrays.copyOf only copies the one-element argument array. The message fills "%s", so a
        // null message prints as "null".
        String format = String.format("Failed to start the WebView: %s", java.util.Arrays.copyOf(new Object[]{message}, 1));
        logger.log(WebkitLogLevel.ERROR, WebkitLogCategory.LIFE_CYCLE, format, null);
    }
}
