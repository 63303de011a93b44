/*
 * Reads the cached navigation menu for a section from SharedPreferences, where it is kept as a
 * JSON string keyed by section id. It reparses that string with the same type-aware parser the
 * mapper uses.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.domain

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage
import com.quanerex.android.wallet.home.api.storage.StorageResult

internal class NavigationMenuSharedStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    clazz: Class<NavigationMenuResponse>,
    version: Int,
) : SharedPreferencesStorage(
    sharedPreferences,
    gson,
    clazz,
    version,
) {

    override fun get(sectionId: String?): StorageResult {
        // A present key always yields Stale, even when parsing returns null. An absent key yields
        // Empty.
        return if (sharedPreferences.contains(sectionId)) {
            NavigationMenuResponse.parseResponse(
                JsonParser.parseString(sharedPreferences.getString(sectionId, null))
                    .asJsonObject,
                gson
            ).let { StorageResult.Stale(it) }
        } else {
            StorageResult.Empty
        }
    }
}
