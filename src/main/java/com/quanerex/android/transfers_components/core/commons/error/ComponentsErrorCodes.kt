/*
 * Maps each kind of component failure to the string code that is reported. TraceableError chooses
 * one of these codes through its errorCode property.
 */
package com.quanerex.android.transfers_components.core.commons.error

internal enum class ComponentsErrorCodes(val value: String) {
    NO_INTERNET("97"),
    GENERIC_ERROR("99"),
    FORBIDDEN_ERROR("98"),
    REDIRECT_ERROR("01"),
    NULL_MODEL_ERROR("02"),
    ILLEGAL_STATE_ERROR("03"),

    TRANSFER_INIT_COMPONENT_ERROR("04"),
    LOCATION_SUGGESTION_COMPONENT_ERROR("05");

    companion object {
        // HTTP status codes reported as FORBIDDEN_ERROR
        internal val httpErrors = listOf(401, 403)
    }
}
