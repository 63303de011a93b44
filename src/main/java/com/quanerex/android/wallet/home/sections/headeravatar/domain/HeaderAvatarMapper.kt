/*
 * Maps a header-avatar JSON object to a HeaderAvatarResponse through the parent JsonModelMapper.
 * When that mapping yields null, it returns the response last kept in storage under the same id
 * instead.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.domain

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage

class HeaderAvatarMapper(
    gson: Gson,
    clazz: Class<HeaderAvatarResponse>,
    @JvmField val storage: Storage
) : JsonModelMapper(gson, clazz) {

    override fun map(jsonElement: JsonObject, id: String?): HomeContent? {

        // The storage lookup below runs even when this mapping succeeds, so storage is read on
        // every call.
        val response = super.map(jsonElement, id) as HeaderAvatarResponse?

        // Falls back to the last stored response when the JSON could not be mapped
        val lastFromStorage = storage.get(id).value as HeaderAvatarResponse?

        return response ?: lastFromStorage
    }
}
