/*
 * Deletes the key through its secure transaction; a null transaction skips the delete and yields
 * null.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult

internal suspend fun LocalStorageDataSourceImpl.deleteDataTransaction(key: String): StorageResult<String>? =
    secureTransaction<String>(key)?.deleteAsync()
