/*
 * Reads a String through the key's secure transaction and returns only a Success value; a missing
 * transaction or a StorageResult.Failure both yield null, the same as an absent value.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult

internal suspend fun LocalStorageDataSourceImpl.getStringDataValue(key: String): String? =
    when (val result = secureTransaction<String>(key)?.getAsync()) {
        null -> null
        is StorageResult.Failure -> null
        is StorageResult.Success -> result.result
    }
