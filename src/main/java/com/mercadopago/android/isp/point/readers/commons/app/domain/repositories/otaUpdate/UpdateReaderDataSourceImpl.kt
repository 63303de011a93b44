/*
 * Requests firmware update information for a reader from the updates API through the network
 * helper, then passes the outcome to a success handler or an error handler depending on which
 * result type came back.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate

import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.onCheckError
import com.mercadopago.android.isp.point.readers.commons.app.commons.utils.extension.onCheckSuccess
import com.mercadopago.android.isp.point.readers.commons.app.data.network.PointUpdatesApi
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.PaymentRepository
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success

class UpdateReaderDataSourceImpl(private val ptmUpdateService: PointUpdatesApi,
                          private val networkHelper: NetworkDataSource,
                          private val dataStore: PaymentRepository) : OtaDownloadRepository {

    override suspend fun getFirmware(ptmVersion: String, serial: String, poiType: String): NetworkModel<FirmwareUpdate?> {
        // The API request runs inside networkHelper.call, whose NetworkModel result is matched
        // below as either Success or ApiExceptionWrapper.
        val info = networkHelper.call { ptmUpdateService.getUpdateInfo(ptmVersion, serial, poiType) }
        return when (info) {
            is Success -> {
                // The successful response goes on with serial and poiType, but ptmVersion is not
                // passed.
                onCheckSuccess(info, serial, poiType)
            }
            is ApiExceptionWrapper -> {
                // On failure the wrapped error is dropped, and only the three request values reach
                // the error handler.
                onCheckError(ptmVersion, serial, poiType)
            }
        }
    }
}
