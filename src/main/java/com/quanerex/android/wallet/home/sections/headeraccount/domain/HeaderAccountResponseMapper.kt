/*
 * Maps a section's JSON to a HeaderAccountResponse through the parent JSON mapper, and looks up a
 * stored response in storage by section id.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class HeaderAccountResponseMapper(
    gson: Gson,
    clazz: Class<HeaderAccountResponse>,
    private val storage: Storage
) : JsonModelMapper(gson, clazz) {

    // Falls back to the stored response when the JSON can't be mapped
    override fun map(json: JsonObject, id: String): HomeContent? {
        // A null parent result stays null through the cast, which lets the elvis below pick the
        // stored entry; storage is read even when mapping succeeds.
        val mappedResponse = super.map(json, id) as HeaderAccountResponse?
        val cachedResponse = storage[id].value as HeaderAccountResponse?
        return mappedResponse ?: cachedResponse
    }
}
