package com.quanerex.android.navigation_core

/**
 * Error types that can occur during navigation operations.
 *
 * @property code String identifier for the error type
 * @property details Optional additional details about the error
 * @property cause Optional underlying cause of the error
 */
data class NavigationError(
    val code: String,
    val details: String? = null,
    override val cause: Throwable? = null
) : Exception(details, cause) {

    /**
     * Each no-argument factory returns the same shared instance, so all callers get one object.
     * Its stack trace is the one captured when the companion was first initialised, not at the
     * failure site. These shared errors have null details, so their exception message is null.
     * interceptorCancelledError is the only factory that builds a new instance; its reason becomes
     * the message. Being a data class, two cancellations with the same reason and cause compare
     * equal.
     */
    companion object {
        /** No navigation handler has been registered. */
        val HANDLER_NOT_REGISTERED = NavigationError("handlerNotRegistered")

        /** Navigation has not been configured. */
        val NOT_CONFIGURED = NavigationError("notConfigured")

        /** Catalog parsing failed. */
        val CATALOG_PARSING = NavigationError("catalogParsing")

        /** Link not found. */
        val LINK_NOT_FOUND = NavigationError("linkNotFound")

        /** Catalog structure is invalid. */
        val INVALID_CATALOG = NavigationError("invalidCatalog")

        /** Maximum redirect depth exceeded. */
        val MAX_REDIRECT_DEPTH_EXCEEDED = NavigationError("maxRedirectDepthExceeded")

        /** Required route parameter is missing. */
        val MISSING_REQUIRED_PARAM = NavigationError("missingRequiredParam")

        /** Mapper has not been configured. */
        val MAPPER_NOT_CONFIGURED = NavigationError("mapperNotConfigured")

        /**
         * An interceptor cancelled the navigation.
         *
         * @param reason The reason for the cancellation, used as details.
         * @param originalCause The underlying cause, if any.
         */
        fun interceptorCancelledError(
            reason: String,
            originalCause: Throwable? = null
        ) = NavigationError(
            code = "interceptorCancelled",
            details = reason,
            cause = originalCause
        )

        /**
         * Factory for error when catalog parsing fails.
         */
        fun catalogParsingError(): NavigationError = CATALOG_PARSING

        /**
         * Factory for error when handler is not registered.
         */
        fun handlerNotRegisteredError(): NavigationError = HANDLER_NOT_REGISTERED

        /**
         * Factory for error when navigation is not configured.
         */
        fun notConfiguredError(): NavigationError = NOT_CONFIGURED

        /**
         * Factory for error when catalog structure is invalid.
         */
        fun invalidCatalogError(): NavigationError = INVALID_CATALOG

        /**
         * Factory for error when link is not found.
         */
        fun linkNotFoundError(): NavigationError = LINK_NOT_FOUND

        /**
         * Factory for error when max redirect depth is exceeded.
         */
        fun maxRedirectDepthExceededError(): NavigationError = MAX_REDIRECT_DEPTH_EXCEEDED

        /**
         * Factory for error when required route parameter is missing.
         */
        fun missingRequiredParamError(): NavigationError = MISSING_REQUIRED_PARAM

        /**
         * Factory for error when mapper has not been configured.
         */
        fun mapperNotConfiguredError(): NavigationError = MAPPER_NOT_CONFIGURED

    }
}
