/*
 * Wraps a single update-check request as a suspend callable that asks the downloader's API for
 * update info for the stored version, serial and POI type.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.payment.flow.fcu.core.vo.ptm.UpdateInfo
import retrofit2.Response

internal class CheckForUpdateResultCall(
    private val firmwareDownloader: OTADownloaderServiceImpl,
    private val ptmVersion: String,
    private val serial: String,
    private val poiType: String
) {
    suspend operator fun invoke(): Response<UpdateInfo> {
        return firmwareDownloader.downloadFirmware.fetchUpdates(ptmVersion, serial, poiType)
    }
}
