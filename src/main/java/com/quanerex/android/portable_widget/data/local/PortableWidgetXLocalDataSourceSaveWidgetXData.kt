/*
 * Converts a WidgetXResponse to JSON with Gson and writes it to local key-value storage under the
 * same property and team keys that the read path uses. A failed transaction lookup is reported to
 * the tracker and the error log.
 */
package com.quanerex.android.portable_widget.data.local

import com.google.gson.GsonBuilder
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import com.quanerex.android.portable_widget.dtos.widgetX.responses.WidgetXResponse
import com.quanerex.android.portable_widget.extensions.ErrorLogger
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import kotlinx.coroutines.coroutineScope

internal suspend fun PortableWidgetXLocalDataSource.saveWidgetXData(
    data: WidgetXResponse,
): StorageResult<KvsTransaction<String>> = coroutineScope {

    val result = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)
    if (result is StorageResult.Success) {
        val json = GsonBuilder().create().toJson(data)
        // The write's own result is not kept, so the returned value reflects only the transaction
        // lookup, not whether putAsync stored the JSON.
        result.result.putAsync(json)
    }

    result.exceptionOrNull()?.let {
        PortableWidgetTracker.getInstance().trackError(provider.presenter, "local", "andes_x ${it.message}")
        ErrorLogger.log("Error while saving widget x data in local storage. Local Storage error is: ${it.message}")
    }
    result
}
