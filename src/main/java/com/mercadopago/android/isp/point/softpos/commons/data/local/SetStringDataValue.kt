/*
 * Writes the String through the key's secure transaction; with no transaction, nothing is written
 * and null is returned.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult

internal suspend fun LocalStorageDataSourceImpl.setStringDataValue(key: String, value: String): StorageResult<String>? =
    secureTransaction<String>(key)?.putAsync(value)
