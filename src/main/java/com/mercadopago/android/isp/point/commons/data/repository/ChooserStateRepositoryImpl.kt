/*
 * Reads the "is_from_chooser" flag from the shared LocalDataCache.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.local.LocalDataCache

class ChooserStateRepositoryImpl : CashRepository {
    override fun isFromChooser(): Boolean {
        // A missing or null entry yields false.
        return LocalDataCache.cache.get("is_from_chooser") as Boolean? ?: false
    }
}
