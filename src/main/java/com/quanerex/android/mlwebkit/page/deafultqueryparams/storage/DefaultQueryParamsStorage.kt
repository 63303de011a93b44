package com.quanerex.android.mlwebkit.page.deafultqueryparams.storage

import android.content.Context

/**
 * Keeps on the device the last default query params configuration downloaded for internal
 * deeplinks (the raw JSON the service returned), so pages get their default params before the
 * next download. Cleared on logout.
 */
class DefaultQueryParamsStorage(context: Context) {

    private val preferences =
        (context.applicationContext ?: context).getSharedPreferences(storageName, Context.MODE_PRIVATE)

    /** The stored configuration; null when nothing was stored yet or it was cleared. */
    fun read(): String? = preferences.getString(key, null)

    fun save(params: String) {
        preferences.edit().putString(key, params).apply()
    }

    fun clear() {
        preferences.edit().remove(key).apply()
    }

    companion object {
        const val storageName = "mlwebkit_default_query_params"
        const val key = "default_query_params_config"
    }
}
