/*
 * Enumerates component error kinds, each returning a fixed integer from code(), with the numbers
 * kept as private constants in the companion object. No two entries share a value, so a code maps
 * back to exactly one entry. The values are grouped in ranges: 20–21, 30–34, 40, 60 and 80.
 */
package com.quanerex.android.mlwebkit.component.errors

internal enum class ComponentErrorCodes {
    REDIRECTION_ERROR_URL {
        override fun code() = REDIRECTION_ERROR_VALUE_URL
    },
    REDIRECTION_ERROR_DEEPLINK {
        override fun code() = REDIRECTION_ERROR_VALUE_DEEPLINK
    },
    CATALOG_REQUEST_ERROR {
        override fun code() = CATALOG_REQUEST_ERROR_VALUE
    },
    RESOURCE_REQUEST_ERROR {
        override fun code() = RESOURCE_REQUEST_ERROR_VALUE
    },
    CALLER_REQUEST_ERROR {
        override fun code() = CALLER_REQUEST_ERROR_VALUE
    },
    BAD_REQUEST_ERROR {
        override fun code() = BAD_REQUEST_ERROR_VALUE
    },
    SDK_ERROR {
        override fun code() = SDK_ERROR_VALUE
    },

    WAF_FORBIDDEN {
        override fun code() = WAF_FORBIDDEN_VALUE
    },
    WAF_RATE_LIMITED {
        override fun code() = WAF_RATE_LIMITED_VALUE
    },
    URL_VALIDATION_ERROR {
        override fun code() = URL_VALIDATION_ERROR_VALUE
    }
    ;

    /**
     * Each entry overrides this, so a new entry will not compile without its own code. The
     * returned value is independent of ordinal and declaration order, so store or compare code()
     * rather than ordinal.
     */
    abstract fun code(): Int

    companion object {
        /**
         * The deeplink entry is declared second but has the lower value, 20; constants are not
         * listed in numeric order.
         */
        private const val REDIRECTION_ERROR_VALUE_URL = 21
        private const val REDIRECTION_ERROR_VALUE_DEEPLINK = 20
        private const val CATALOG_REQUEST_ERROR_VALUE = 30
        private const val SDK_ERROR_VALUE = 60
        private const val CALLER_REQUEST_ERROR_VALUE = 32
        private const val RESOURCE_REQUEST_ERROR_VALUE = 31
        private const val BAD_REQUEST_ERROR_VALUE = 40
        private const val WAF_FORBIDDEN_VALUE = 33
        private const val WAF_RATE_LIMITED_VALUE = 34
        private const val URL_VALIDATION_ERROR_VALUE = 80
    }
}
