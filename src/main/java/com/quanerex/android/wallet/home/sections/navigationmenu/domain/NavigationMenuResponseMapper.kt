/*
 * Maps a section's JSON into a NavigationMenuResponse, falling back to the content already kept in
 * storage for that section.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

internal class NavigationMenuResponseMapper(
    private val gson: Gson,
    clazz: Class<NavigationMenuResponse>,
    private val storage: Storage,
) : JsonModelMapper<NavigationMenuResponse>(gson, clazz) {

    /**
     * Storage is read only when parseResponse yields null; the cast throws if the stored value is
     * null or another type.
     */
    override fun map(jsonObject: JsonObject?, sectionId: String?): HomeContent =
        NavigationMenuResponse.parseResponse(jsonObject, gson) ?: storage[sectionId].value as NavigationMenuResponse
}
