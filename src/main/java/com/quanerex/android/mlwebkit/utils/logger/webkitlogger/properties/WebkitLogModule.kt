package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties

/**
 * Módulos para organizar e filtrar os logs.
 */
internal enum class WebkitLogModule {
    /**
     * PRELOAD also exists as a log category; module and category are separate axes.
     */
    BOTTOM_SHEET,
    COMPONENT,
    CORE,
    IN_APP_BROWSER,
    PAGE,
    PRELOAD
}
