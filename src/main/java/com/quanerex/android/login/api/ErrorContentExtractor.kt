package com.quanerex.android.login.api

import com.google.gson.JsonParser

/**
 * Takes the text an error screen shows out of a server error body: the "message" of a JSON
 * object, else its "error", else the body as it came. A null body stays null.
 */
class ErrorContentExtractor {

    fun extractContent(content: String?): String? {
        if (content.isNullOrEmpty()) return content
        return try {
            val element = JsonParser.parseString(content)
            if (element.isJsonObject) {
                val body = element.asJsonObject
                listOf("message", "error")
                    .map { body.get(it) }
                    .firstOrNull { it != null && it.isJsonPrimitive && it.asString.isNotEmpty() }
                    ?.asString ?: content
            } else {
                content
            }
        } catch (e: RuntimeException) {
            content
        }
    }
}
