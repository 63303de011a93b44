/*
 * Turns a section's JSON into a CrossSellingResponse through the base JSON mapper, and uses the
 * copy kept in storage under the same id when parsing gives nothing.
 */
package com.quanerex.android.wallet.home.sections.crossselling.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class CrossSellingResponseMapper(gson: Gson, clazz: Class<CrossSellingResponse>, private val storage: Storage) : JsonModelMapper(gson, clazz) {

    // Falls back to the stored response when the payload yields none.
    override fun map(json: JsonObject, id: String): HomeContent? {
        // Storage is read on every call, even when parsing succeeded; each as-cast throws
        // ClassCastException if its value is some other type.
        val response = super.map(json, id) as CrossSellingResponse?
        val stored = storage.get(id).value as CrossSellingResponse?
        return response ?: stored
    }
}
