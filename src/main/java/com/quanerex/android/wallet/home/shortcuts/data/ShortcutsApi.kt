/*
 * Declares the single authenticated endpoint that sends the user's favorite shortcuts with a PUT
 * and returns the raw Retrofit response for callers to unwrap.
 */
package com.quanerex.android.wallet.home.shortcuts.data

import com.google.gson.JsonElement
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.shortcuts.data.model.ShortcutsFavorites
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface ShortcutsApi {

    @Authenticated
    @PUT("home/sections/shortcuts/favorites")
    suspend fun updateFavorites(@Body favorites: ShortcutsFavorites): Response<JsonElement>
}
