package com.quanerex.android.mlwebkit.core.js.message

import com.quanerex.android.mlwebkit.core.utils.Mappable

/**
 * An error handed back to the web app as a result's "error" object, shaped like a DOMException:
 * its [name] (DataError, UnknownError, ...), a [message] and a numeric [code].
 */
data class JsError(
    val name: String?,
    val message: String?,
    val code: Int,
) : Mappable {
    /** A missing name or message is left out of the map. */
    override fun toMap(): Map<String, Any> = buildMap {
        name?.let { put("name", it) }
        message?.let { put("message", it) }
        put("code", code)
    }
}
