/*
 * Turns a found contact outcome into a plain map for the JS side. It serializes the chosen object
 * to JSON with Gson, reads it back as a Map, and passes that map to the JsResult it is invoked
 * with. The conversion runs inside invoke, not when the mapper is constructed.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.contacts.models.ContactOutcome

/**
 * Writes a found contact result into the JS result as a map: variant 0 writes only
 * the contact fields, any other variant writes the whole contact result.
 */
class ContactsResultMapper(
    private val data: ContactOutcome.ContactFound,
    private val variant: Int
) : (JsResult) -> Unit {
    override fun invoke(result: JsResult) {
        when (variant) {
            0 -> {
                val fields = data.contactResult.fields()
                val gson = Gson()
                // Round-tripping through JSON yields nested maps and lists of Gson's default
                // types, so numeric fields arrive as Double. If parsing throws
                // JsonSyntaxException, null is written as the result.
                val map: Map<String, Any>? = try {
                    @Suppress("UNCHECKED_CAST")
                    (gson.fromJson(gson.toJson(fields), Map::class.java) as Map<String, Any>?)
                } catch (e: JsonSyntaxException) {
                    null
                }
                result.result(map)
            }
            else -> {
                // Any nonzero variant, such as the 1 passed by GetContactsAction, runs the same
                // round trip on the whole contactResult instead of its fields().
                val contactResult = data.contactResult
                val gson = Gson()
                val map: Map<String, Any>? = try {
                    @Suppress("UNCHECKED_CAST")
                    (gson.fromJson(gson.toJson(contactResult), Map::class.java) as Map<String, Any>?)
                } catch (e: JsonSyntaxException) {
                    null
                }
                result.result(map)
            }
        }
    }
}
