/*
 * Fetches firmware on a background coroutine and hands the result to an OTA download listener.
 * Each downloadFirmware call launches a job in one shared scope on the injected dispatcher (IO by
 * default). The call therefore returns at once, and the callback runs on that dispatcher's thread.
 */
package com.mercadopago.mpos.fcu.services

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.point.pos.OtaDownloadListener
import com.mercadopago.point.pos.PosMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class FirmwareDownloader(
    context: Context,
    private val ptmUpdateService: PtmService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PosMarker {
    /**
     * If getFirmware throws, the callback is never called and the exception goes to
     * CoroutineErrorHandler for tracking.
     */
    private val scope =
        CoroutineScope(dispatcher + Job() + CoroutineErrorHandler(CoroutineExceptionHandler))

    fun downloadFirmware(
        ptmVersion: String,
        serial: String,
        poiType: String,
        callback: OtaDownloadListener
    ) {
        scope.launch {
            val firmware = ptmUpdateService.getFirmware(
                ptmVersion,
                serial,
                poiType
            )
            callback.onFirmwareDownloaded(firmware)
        }
    }
}
