/*
 * Deletes the value stored under a key and hands callers the storage outcome wrapped in a Result
 * by runCatchingSuspend.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult
import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend

suspend fun LocalStorageDataSourceImpl.deleteData(key: String): Result<StorageResult<String>?> =
    runCatchingSuspend { deleteDataTransaction(key) }
