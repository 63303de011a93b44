/*
 * Holds one shared instance and a default LogSettings object built once at class load; the private
 * constructor stops other code from creating more instances.
 */
package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.config;

import org.jetbrains.annotations.NotNull;

public final class WebkitLogConfig {
    @NotNull
    public static final WebkitLogConfig INSTANCE = new WebkitLogConfig();
    public static final LogSettings defaultConfig = new LogSettings(false, null, 3, null);

    private WebkitLogConfig() {
    }
}
