/*
 * Turns a section's JSON into a NavigationHelpResponse through the base JsonModelMapper. When that
 * mapping gives null, it uses the response stored for the same section.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class NavigationHelpResponseMapper(
    gson: Gson,
    clazz: Class<NavigationHelpResponse>,
    private val storage: Storage
) : JsonModelMapper(gson, clazz) {

    /**
     * Storage is read on every call, even when the fresh mapping succeeds. The stored value is
     * returned only when the mapping yields null, and the result is null if both are null.
     */
    override fun map(jsonObject: JsonObject?, sectionId: String?): HomeContent? {
        // The nullable cast lets a null base result pass through as null.
        val response = super.map(jsonObject, sectionId) as NavigationHelpResponse?
        // Falls back to the stored response when the JSON could not be mapped
        val stored = storage[sectionId].value as NavigationHelpResponse?
        return response ?: stored
    }
}
