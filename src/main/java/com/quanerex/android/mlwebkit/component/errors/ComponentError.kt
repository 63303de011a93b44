package com.quanerex.android.mlwebkit.component.errors

/**
 * Base of the component's errors (see [com.quanerex.android.mlwebkit.component.errors.types]).
 * [statusCode] is the HTTP status of the failed response, null when there was none.
 */
abstract class ComponentError(
    override val code: Int,
    val statusCode: Int?,
    override val url: String?,
    override val type: String,
    override val description: String,
) : WebkitComponentError {

    override val debugInfo: String? = null

    /** By default the type, description and url of the error. */
    override fun getErrorDetails(): Map<String, String> = mapOf(
        "error_type" to type,
        "error_message" to description,
        "url" to (url ?: "Unknown value"),
    )

    override fun toString(): String = "${javaClass.simpleName}(code=$code, type=$type, description=$description, url=$url)"
}
