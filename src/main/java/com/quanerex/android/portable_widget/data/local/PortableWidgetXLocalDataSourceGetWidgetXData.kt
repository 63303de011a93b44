/*
 * Reads widget X data from local key-value storage under the property and team keys, then parses
 * the stored JSON string into a WidgetXResponse with Gson. If the transaction lookup fails, the
 * error is sent to the tracker and the error log, and the result is null. If any exception is
 * thrown while reading or parsing, the stored data is deleted and null is returned, so the next
 * read starts with empty storage.
 */
package com.quanerex.android.portable_widget.data.local

import com.google.gson.GsonBuilder
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.portable_widget.dtos.widgetX.responses.WidgetXResponse
import com.quanerex.android.portable_widget.extensions.ErrorLogger
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import kotlinx.coroutines.coroutineScope

internal suspend fun PortableWidgetXLocalDataSource.getWidgetXData(): WidgetXResponse? = coroutineScope {
    var widgetXResponse: WidgetXResponse? = null

    try {
        val result = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)
        if (result is StorageResult.Success) {
            val kvsTransaction = result.result
            val gson = GsonBuilder().create()
            // A failed read makes data null. Gson returns null for null JSON rather than throwing,
            // so the response is null and the stored data is not deleted.
            val data = when (val dataResult = kvsTransaction.getAsync()) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> dataResult.result
            }
            widgetXResponse = gson.fromJson(data, WidgetXResponse::class.java)
        }

        // A failed transaction lookup is reported with the presenter and a "local" tag. The
        // response stays null in that case.
        result.exceptionOrNull()?.let {
            PortableWidgetTracker.getInstance().trackError(provider.presenter, "local", "andes_x ${it.message}")
            ErrorLogger.log("Error while retrieving widget X data from local storage. Local Storage error is: ${it.message}")
        }

    } catch (e: Exception) {
        // Clear the stored widget X data when it can't be read or converted to the model.
        ErrorLogger.log("Error while convert widget X data from local storage.${e.message ?: ""}")
        deleteWidgetXDataInternal()
        widgetXResponse = null
    }
    widgetXResponse
}
