package com.quanerex.android.mlwebkit.utils.logger

/**
 * The name some callers use for a logger's settings, built as `Logger2(enabled, tag)`.
 */
typealias Logger2 = WebkitLoggerConfig
