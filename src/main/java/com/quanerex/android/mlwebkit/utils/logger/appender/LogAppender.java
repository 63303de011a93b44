package com.quanerex.android.mlwebkit.utils.logger.appender;

import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig;
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent;
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel;

import org.jetbrains.annotations.NotNull;

/**
 * Every log goes to append with its level, the settings of the logger it comes from and the event,
 * and all three are declared non-null.
 */
public interface LogAppender {

    /**
     * Appends log to its destination.
     *
     * @param logLevel - The level of the log
     * @param config - The settings of the logger the log comes from; its tag identifies the source
     * @param event - An event object that contains a message and any associated data
     */
    void append(@NotNull LogLevel logLevel, @NotNull WebkitLoggerConfig config, @NotNull LogEvent event);

}
