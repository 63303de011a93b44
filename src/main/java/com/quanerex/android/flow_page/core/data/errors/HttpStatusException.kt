/*
 * Exception carrying an HTTP status code, its message and an optional URL.
 */
package com.quanerex.android.flow_page.core.data.errors

class HttpStatusException internal constructor(
    val statusCode: Int,
    override val message: String?,
    val url: String? = null
) : Exception(message)
