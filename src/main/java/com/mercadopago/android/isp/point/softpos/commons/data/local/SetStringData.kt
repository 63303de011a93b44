/*
 * Stores a String under a key and returns the storage outcome inside a Result built by
 * runCatchingSuspend, as the Boolean setter does.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult
import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend

suspend fun LocalStorageDataSourceImpl.setStringData(
    key: String,
    value: String
): Result<StorageResult<String>?> =
    runCatchingSuspend { setStringDataValue(key, value) }
