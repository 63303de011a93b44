package com.quanerex.android.errorhandler.v2.utils

/**
 * Where an [com.quanerex.android.errorhandler.v2.core.model.ErrorContext] was captured from; [value]
 * is the form sent in tracks.
 */
enum class ErrorContextSource(val value: String) {
    ERROR_CONTEXT_SOURCE_BUILDER("builder"),
    ERROR_CONTEXT_SOURCE_EXCEPTION("exception"),
    ERROR_CONTEXT_SOURCE_REST_CLIENT_INFERRED("rest_client_inferred")
}
