/*
 * Wraps the firmware download request as a suspend callable. It takes the version to fetch from an
 * earlier successful update check, and sends it with the serial and POI type to the downloader's
 * API.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.payment.flow.fcu.core.vo.ptm.UpdateInfo
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadResultCall(
    private val firmwareDownloader: OTADownloaderServiceImpl,
    private val checkForUpdateResult: DataResult2<UpdateInfo>,
    private val serial: String,
    private val poiType: String
) {
    suspend operator fun invoke(): Response<ResponseBody> {
        // Callers must pass a successful check result. Any other DataResult2, or data that is not
        // UpdateInfo, makes these casts throw ClassCastException.
        val updateInfo = (checkForUpdateResult as DataResult2.Success2).data as UpdateInfo
        return firmwareDownloader.downloadFirmware.downloadVersion(
            updateInfo.updateVersion,
            serial,
            poiType,
        )
    }
}
