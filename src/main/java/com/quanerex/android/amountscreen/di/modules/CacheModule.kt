/*
 * Holds the amount screen database and creates its DAO only when lazyDao is first read.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.data.cache.AmountScreenDatabase

class CacheModule(val amountScreenDatabase: AmountScreenDatabase) {
    val lazyDao = lazy {
        amountScreenDatabase.amountScreenDAO()
    }
}
