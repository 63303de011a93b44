package com.quanerex.android.mlwebkit.utils.logger.appender;

import com.quanerex.android.mlwebkit.utils.logger.Logger2;
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent;
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel;

import org.jetbrains.annotations.NotNull;

/**
 * Every log goes to append2 with its level, source logger and event, and all three are declared
 * non-null.
 */
public interface LogAppender {

    /**
     * Appends log to its destination.
     *
     * @param logLevel - The level of the log
     * @param tag - The logger/class name used to identify the source of the log
     * @param event - An event object that contains a message and any associated data
     */
    void append2(@NotNull LogLevel logLevel, @NotNull Logger2 tag, @NotNull LogEvent event);

}
