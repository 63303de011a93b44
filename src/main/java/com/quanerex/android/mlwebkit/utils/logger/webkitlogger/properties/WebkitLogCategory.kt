package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties

/**
 * Categorias para organizar e filtrar os logs.
 *
 * @param category Representações de string para cada categoria de log.
 */
internal enum class WebkitLogCategory(val category: String) {
    /**
     * Labels use spaces and title case, so they differ from name; read category when the label is
     * wanted.
     */
    AUTHENTICATION("Authentication"),
    BRIDGE_EVENT("Bridge Event"),
    CONFIGURATION("Configuration"),
    COMMAND_EXECUTION("Command Execution"),
    HEADER("Header"),
    LIFE_CYCLE("Life Cycle"),
    NAVIGATION("Navigation"),
    QUERY_PARAM("Query Param"),
    PREFETCH("Prefetch"),
    PRELOAD("Preload")
}
