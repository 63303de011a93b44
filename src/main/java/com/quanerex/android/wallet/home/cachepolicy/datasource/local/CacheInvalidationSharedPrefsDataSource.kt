/*
 * Opens a private SharedPreferences file for home cache invalidation as the local data source, and
 * HomeCacheInvalidationUseCaseImpl reads this file's validity flag directly.
 */
package com.quanerex.android.wallet.home.cachepolicy.datasource.local

import android.content.Context
import android.content.SharedPreferences

private const val CACHE_INVALIDATION_SHARED_PREFS = "home_cache_invalidation_shared_pref"

class CacheInvalidationSharedPrefsDataSource (
    context: Context
        ) : CachePolicyLocalDataSource {

    val preferences: SharedPreferences = context.getSharedPreferences(
        CACHE_INVALIDATION_SHARED_PREFS,
       Context.MODE_PRIVATE)



    companion object
}
