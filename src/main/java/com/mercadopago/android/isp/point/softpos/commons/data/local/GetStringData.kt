/*
 * Reads a String for a key, turning a failed Result from runCatchingSuspend into null through
 * getOrNull.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.local

import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend

suspend fun LocalStorageDataSourceImpl.getStringData(key: String): String? =
    runCatchingSuspend { getStringDataValue(key) }.getOrNull()
