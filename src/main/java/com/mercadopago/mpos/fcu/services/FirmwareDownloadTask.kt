/*
 * Runs a two-step firmware fetch and reports the outcome to an OtaDownloadListener. First it
 * checks for an update, and only if that check succeeds does it download the version the check
 * named. Both requests run through makeRequest on the downloader's dispatcher, which turns each
 * response into DataResult2.Success2 or DataResult2.Error. A successful download hands the
 * listener the body's byte stream, and a failed download reports DOWNLOAD_FAILED. A failed check
 * triggers one more check request whose error body is read to choose between NO_UPDATE_AVAILABLE
 * and NOT_FOUND.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.ptm.UpdateInfo
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.makeRequest
import com.mercadopago.point.pos.OTADownloaderService
import com.mercadopago.point.pos.OtaDownloadListener
import kotlin.io.readText
import okhttp3.ResponseBody
import org.json.JSONObject

internal class FirmwareDownloadTask(
    private val firmwareDownloader: OTADownloaderServiceImpl,
    private val callback: OtaDownloadListener,
    private val ptmVersion: String,
    private val serial: String,
    private val poiType: String

) {
    suspend fun run() {
        val checkForUpdate = CheckForUpdateResultCall(firmwareDownloader, ptmVersion, serial, poiType)
        val checkForUpdateResult = makeRequest(firmwareDownloader.dispatcher) {
            checkForUpdate()
        }

        when (checkForUpdateResult) {
            is DataResult2.Success2 -> {
                // The whole successful result is passed in, so DownloadResultCall can read the
                // update version from it.
                val downloadResultCall = DownloadResultCall(firmwareDownloader, checkForUpdateResult, serial, poiType)
                val downloadResult = makeRequest(firmwareDownloader.dispatcher) {
                    downloadResultCall()
                }
                when (downloadResult) {
                    is DataResult2.Success2 -> {
                        val stream = (downloadResult.data as ResponseBody).byteStream()
                        (checkForUpdateResult.data as UpdateInfo).fullSize
                        // The listener receives the live response stream, so reading it continues
                        // the HTTP download.
                        callback.onFirmwareReceived(stream)
                    }

                    is DataResult2.Error -> {
                        downloadResult.failure.toString()
                        MposLogger.logVerbose()
                        callback.onDownloadFailed(OTADownloaderService.Failure.DOWNLOAD_FAILED)
                    }
                }
            }

            is DataResult2.Error -> {
                checkForUpdateResult.failure.toString()
                MposLogger.logVerbose()

                // Asks again to read the reason from the error body
                val errorReason = runCatching {
                    // This retry calls fetchUpdates directly rather than through makeRequest, so
                    // it runs in the caller's coroutine context. Any exception, including a
                    // JSONException when the body is not JSON or has no "error" key, becomes null
                    // through runCatching.
                    firmwareDownloader.downloadFirmware.fetchUpdates(ptmVersion, serial, poiType)
                        .errorBody()?.charStream()
                        ?.readText()
                        ?.let(::JSONObject)
                        ?.get("error")
                }.getOrNull()

                // Only an "error" value equal to no_updates_available maps to NO_UPDATE_AVAILABLE.
                // A null reason, which covers a successful retry with no error body, and any other
                // value both yield NOT_FOUND.
                callback.onDownloadFailed(
                    if (errorReason == "no_updates_available") {
                        OTADownloaderService.Failure.NO_UPDATE_AVAILABLE
                    } else {
                        OTADownloaderService.Failure.NOT_FOUND
                    }
                )
            }
        }
    }
}
