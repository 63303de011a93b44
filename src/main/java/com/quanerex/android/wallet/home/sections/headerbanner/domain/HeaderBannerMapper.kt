/*
 * Maps a home JSON section to a HeaderBannerResponse through JsonModelMapper, and falls back to
 * the content Storage holds under the same key.
 */
package com.quanerex.android.wallet.home.sections.headerbanner.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class HeaderBannerMapper(
    gson: Gson,
    clazz: Class<HeaderBannerResponse>,
    private val storage: Storage
) : JsonModelMapper(gson, clazz) {

    // Falls back to the stored content when the response cannot be mapped
    override fun map(jsonObject: JsonObject, key: String): HomeContent? {
        // Both casts are nullable, so a null from super.map falls through to storage[key].value,
        // and a null stored value makes the whole result null.
        return super.map(
            jsonObject,
            key
        ) as HeaderBannerResponse? ?: storage[key].value as HeaderBannerResponse?
    }
}
