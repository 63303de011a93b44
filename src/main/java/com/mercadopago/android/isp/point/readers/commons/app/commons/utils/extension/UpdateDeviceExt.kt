package com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension

import com.mercadopago.android.isp.point.readers.commons.app.data.models.UpdateInfo
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.selling.network.data.model.NetworkResult
import okhttp3.ResponseBody
import retrofit2.Response

// Downloads the firmware for the version reported by a successful update check.
internal suspend fun downloadUpdate(
    repository: OtaUpdateRepository,
    result: NetworkResult,
    poi: String,
    poiType: String
): Response<ResponseBody> =
    repository.firmwareUpdateApi.downloadFirmware(
        (result.data as UpdateInfo).updateVersion,
        poi,
        poiType
    )
