package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.errorhandler.v2.utils.CodeIdGenerator
import com.quanerex.android.errorhandler.v2.utils.ErrorContextSource

/**
 * Builder for ErrorContext that provides a fluent API for constructing error contexts.
 * The team, number and screen are given at construction.
 */
class ErrorContextBuilder(
    private val team: String,
    private val number: Int,
    private val screen: String
) {
    /**
     * Optional values stay null unless their setter is called before build.
     */
    private var applicationId: String? = null
    private var detail: String? = null
    /**
     * A repeated key overwrites, so the last value for that key wins.
     */
    private val customData: MutableMap<String, String> = mutableMapOf()
    private var statusCode: Int? = null
    private var requestId: String? = null
    private var requestPath: String? = null

    /**
     * Sets the application ID.
     */
    fun withApplicationId(applicationId: String) {
        this.applicationId = applicationId
    }

    /**
     * Sets the detail information.
     */
    fun withDetail(detail: String) {
        this.detail = detail
    }

    /**
     * Adds a key-value pair to the custom data map.
     */
    fun withCustomData(key: String, value: String) {
        this.customData[key] = value
    }

    /**
     * Sets the request path.
     */
    fun withRequestPath(requestPath: String) {
        this.requestPath = requestPath
    }

    /**
     * Sets the status code.
     */
    fun withStatusCode(statusCode: Int) {
        this.statusCode = statusCode
    }

    /**
     * Sets the request ID.
     */
    fun withRequestId(requestId: String) {
        this.requestId = requestId
    }

    /**
     * Builds the ErrorContext with the configured values.
     */
    fun build(): ErrorContext {
        // toMap copies customData, so later withCustomData calls don't alter a context already
        // built.
        val errorContext = ErrorContext(
            team = team,
            number = number,
            screen = screen,
            detail = detail,
            customData = customData.toMap(),
            applicationId = applicationId,
            statusCode = statusCode,
            requestId = requestId,
            requestPath = requestPath
        )

        // The generator is called on every build call, not once per builder.
        errorContext.codeId = CodeIdGenerator.generate()
        // Marks the context as made by this builder.
        errorContext.source = ErrorContextSource.ERROR_CONTEXT_SOURCE_BUILDER
        return errorContext
    }
}
