package com.quanerex.android.mlwebkit.utils.logger.appender

import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel

/**
 * An appender and the levels it receives.
 */
data class AppenderEntry(
    val levels: List<LogLevel>,
    val appender: LogAppender,
)
