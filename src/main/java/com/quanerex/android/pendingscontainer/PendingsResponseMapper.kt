/*
 * Turns a section's JSON into a PendingsSectionResponse through the parent JsonModelMapper, then
 * reads the value held in Storage under the same model key. The freshly parsed response wins
 * whenever it carries items; otherwise the stored one is returned, and that can itself be null.
 */
package com.quanerex.android.pendingscontainer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

internal class PendingsResponseMapper(
    gson: Gson,
    clazz: Class<PendingsSectionResponse>,
    private val storage: Storage
) : JsonModelMapper<PendingsSectionResponse?>(gson, clazz) {

    override fun map(data: JsonObject?, model: String): HomeContent? {
        val contentReturnedByTheBackend = super.map(data, model)

        // Both casts throw ClassCastException if the parser or the storage holds some other
        // HomeContent type under this model; a null value passes the nullable cast.
        val backend: PendingsSectionResponse? = contentReturnedByTheBackend as PendingsSectionResponse?
        val cache = storage[model].value as PendingsSectionResponse?

        // Fall back to the stored section when the backend sent no items
        return if (backend?.items == null) cache else backend
    }
}
