package com.quanerex.android.theme_manager_lib.core.api

/**
 * Represents errors that can occur during theme operations.
 */
internal sealed class ThemeError : Exception() {

    /**
     * Theme not configured.
     */
    object NotConfigured : ThemeError() {
        /**
         * As an object this is one shared instance, so its stack trace comes from first creation,
         * not from each throw.
         */
        internal const val NOT_CONFIGURED_MESSAGE =
            "Theme not configured. Call setTheme() first."

        /**
         * A non-null getter keeps message from ever being null, unlike a plain Exception's.
         */
        override val message: String get() = NOT_CONFIGURED_MESSAGE
    }

    /**
     * Invalid input parameter.
     */
    data class InvalidInput(override val message: String) : ThemeError()

    /**
     * Error during data storage operation.
     */
    data class StorageError(override val cause: Throwable) : ThemeError() {
        /**
         * A cause without a message yields "Storage error: null".
         */
        override val message: String = "Storage error: ${cause.message}"
    }

    /**
     * Error during network communication.
     */
    data class NetworkError(override val cause: Throwable) : ThemeError() {
        /**
         * Likewise gives "Network error: null" when the cause has no message.
         */
        override val message: String = "Network error: ${cause.message}"
    }

    /**
     * Invalid response received.
     */
    data class InvalidResponse(override val message: String) : ThemeError()

    /**
     * Theme file not found in cache.
     */
    data class CacheNotFound(val filePath: String) : ThemeError() {
        override val message: String = "Theme file not found: $filePath"
    }

    /**
     * Default theme not defined.
     */
    object DefaultThemeNotDefined : ThemeError() {
        internal const val DEFAULT_THEME_NOT_DEFINED_MESSAGE = "Default theme not defined"
        override val message: String get() = DEFAULT_THEME_NOT_DEFINED_MESSAGE
    }
}
