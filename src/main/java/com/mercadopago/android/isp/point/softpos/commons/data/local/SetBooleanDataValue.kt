/*
 * Writes the Boolean through the key's secure transaction; with no transaction, nothing is written
 * and null is returned.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult

suspend fun LocalStorageDataSourceImpl.setBooleanDataValue(key: String, value: Boolean): StorageResult<Boolean>? =
    secureTransaction<Boolean>(key)?.putAsync(value)
