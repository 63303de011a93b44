/*
 * Turns a section's JSON into padding content, falling back to the content kept in storage for
 * that section when parsing yields nothing.
 */
package com.quanerex.android.wallet.home.sections.padding.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class PaddingResponseMapper(
    gson: Gson,
    clazz: Class<PaddingResponse>,
    val storage: Storage
) : JsonModelMapper(gson, clazz) {

    override fun map(json: JsonObject, sectionId: String): HomeContent? {
        // Freshly parsed content wins, and storage is read on each call but returned only when
        // this result is null.
        val response = super.map(json, sectionId) as PaddingResponse?
        val stored = storage.get(sectionId).value as PaddingResponse?
        return response ?: stored
    }
}
