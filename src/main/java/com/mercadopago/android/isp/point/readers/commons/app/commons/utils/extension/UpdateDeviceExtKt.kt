/*
 * Downloads an OTA update bundle and saves it, or interprets a failed update check, reporting each
 * outcome as a FileExportResult. onCheckSuccess takes the version from a successful check,
 * downloads it through the data source's network wrapper and writes the body to a fixed zip name
 * in the app's external downloads folder. onCheckError asks for the update info again and reads
 * the "error" field of the error body, so "no_updates_available" becomes Idle.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension

import android.os.Environment
import com.google.gson.Gson
import com.mercadopago.android.isp.point.readers.commons.app.data.models.UpdateInfo
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.FileExportResult
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.FileDownloadRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateDataSource
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success2
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import kotlin.io.readBytes
import kotlin.io.readText
import kotlin.io.writeBytes

/**
 * Expects result.data to be an UpdateInfo; any other type makes the cast throw instead of
 * returning an error result.
 */
suspend fun onCheckSuccess(
    dataSource: OtaUpdateDataSource,
    result: Success2,
    poi: String,
    poiType: String,
) = when (val downloadResult = dataSource.networkDataSource.call {
    (dataSource.pointUpdatesApi.downloadUpdate(
        (result.data as UpdateInfo).updateVersion, poi, poiType
    ))
}
) {
    is Success2 -> {
        val inputStream = (downloadResult.data as ResponseBody).byteStream()
        // The payment repository must be a FileDownloadRepository, since its context locates the
        // downloads folder.
        val repository = dataSource.paymentRepository as FileDownloadRepository
        // Stores the bundle in the app's downloads folder; null when writing fails
        val filePath = try {
            val file = File(
                repository.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "mapp_Example_ME30S.zip"
            )
            // The whole body is read into memory first, and each download replaces any earlier
            // file of the same name.
            file.writeBytes(inputStream.readBytes())
            file.absolutePath
        } catch (e: IOException) {
            null
        }
        if (filePath != null) {
            FileExportResult.Success2(
                filePath = filePath
            )
        } else {
            // A failed write returns Loading2, not an error result.
            FileExportResult.Loading2
        }
    }
    is ApiExceptionWrapper -> {
        FileExportResult.ServerCommError(FileExportResult.Failure.ExceptionError(
            exception = downloadResult.exception)
        )
    }
}

suspend fun onCheckError(
    dataSource: OtaUpdateDataSource,
    poi: String,
    poiType: String,
    version: String,
) = runCatching {
    // Reads the "error" field of the JSON error body, if any
    dataSource.pointUpdatesApi.getUpdateInfo(poi, poiType, version)
        .errorBody()
        ?.charStream()?.readText()
        ?.let { errorJson ->
            val errorMap = Gson().fromJson(errorJson, Map::class.java)!!
            // A missing key gives "", and a null error body gives null; both end as Unavailable.
            if (errorMap.containsKey("error")) errorMap["error"] else ""
        }
}.fold(
    onSuccess = {
        when (it) {
            "no_updates_available" -> {
                // Any exception from the request, parsing or the !! is caught by runCatching and
                // reported through onFailure.
                FileExportResult.Idle
            }
            else -> FileExportResult.ServerCommError(FileExportResult.Failure.Unavailable)
        }
    },
    onFailure = {
        FileExportResult.ServerCommError(FileExportResult.Failure.ExceptionError(it))
    },
)
