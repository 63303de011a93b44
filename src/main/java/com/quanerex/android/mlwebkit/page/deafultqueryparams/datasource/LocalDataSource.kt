package com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource

import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinkLocalStorage

/**
 * The default query params configurations the pages read, kept while the app runs.
 */
interface LocalDataSource {
    /** The configurations last written; null when none were written or they were cleared. */
    fun readLocalStorage(): DeeplinkLocalStorage?

    fun writeLocalStorage(storage: DeeplinkLocalStorage)

    fun clear()
}
