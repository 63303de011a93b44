package com.quanerex.android.cross_app_links.core.infrastructure.storage

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * Keeps the last link that could not be opened in the shared preferences file [name], as JSON
 * under [key], so it can be read again later ([get]).
 */
class LinkStorage(
    private val name: String,
    private val key: String,
    context: Context,
) : com.quanerex.android.cross_app_links.core.domain.storage.LinkStorage {

    private val appContext = context.applicationContext ?: context
    private val gson = Gson()

    private val preferences
        get() = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun store(link: AppLink) {
        preferences.edit().putString(key, gson.toJson(link)).apply()
    }

    fun get(): AppLink? =
        preferences.getString(key, null)?.let { runCatching { gson.fromJson(it, AppLink::class.java) }.getOrNull() }
}
