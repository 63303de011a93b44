/*
 * Stores a Boolean under a key and returns the storage outcome inside a Result built by
 * runCatchingSuspend; null inside that Result can mean no transaction was obtained.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.quanerex.android.local.storage.result.StorageResult
import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend

suspend fun LocalStorageDataSourceImpl.setBooleanData(
    key: String,
    value: Boolean
): Result<StorageResult<Boolean>?> =
    runCatchingSuspend { setBooleanDataValue(key, value) }
