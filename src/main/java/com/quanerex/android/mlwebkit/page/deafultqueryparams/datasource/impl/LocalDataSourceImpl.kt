package com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.impl

import com.quanerex.android.mlwebkit.page.deafultqueryparams.datasource.LocalDataSource
import com.quanerex.android.mlwebkit.page.deafultqueryparams.model.DeeplinkLocalStorage

/**
 * Keeps the configurations in memory for the whole process: every instance, and the companion's
 * [readStorage] that pages call without a manager at hand, share one value.
 */
class LocalDataSourceImpl : LocalDataSource {

    override fun readLocalStorage(): DeeplinkLocalStorage? = readStorage()

    override fun writeLocalStorage(storage: DeeplinkLocalStorage) {
        current = storage
    }

    override fun clear() {
        current = null
    }

    companion object {
        @Volatile
        private var current: DeeplinkLocalStorage? = null

        @JvmStatic
        fun readStorage(): DeeplinkLocalStorage? = current
    }
}
