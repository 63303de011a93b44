/*
 * Reads reader configuration from local storage and fetches it from a remote service, mapping each
 * outcome onto the shared success/error contract. getConfig returns whatever ReadersList is stored
 * under the CONFIGURATION property. getConfigsFromRemote sends the request through the network
 * data source and wraps the payload or the exception.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.repositories.configurations

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.CommonsContract
import com.mercadopago.android.isp.point.readers.commons.app.commons.ErrorResult
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReadersError
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReadersList
import com.mercadopago.android.isp.point.readers.commons.app.data.network.ReaderConfigService
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TerminalRepository
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success2

class ConfigsRepositoryImpl(
    val networkHelper: NetworkDataSource,
    val configurationsService: ReaderConfigService,
    val localDataSource: LocalDatabase
) : TerminalRepository {

    override suspend fun getConfig(): ReadersList? {
        // A non-success lookup, or stored data of another type, yields null rather than an error.
        return when (val result = localDataSource.getSerializable(ReaderPropertyEnum.CONFIGURATION)) {
            is SuccessResult -> result.data as? ReadersList
            else -> null
        }
    }

    override suspend fun getConfigsFromRemote(siteId: SiteId): CommonsContract {
        // Performs the request through the network helper
        return when (val response = networkHelper.call {
            // The site id's name string is the request parameter.
            configurationsService.getReadersConfig(siteId.name)
        }) {
            is Success2 -> {
                // Only the readerConfig part of the response payload is kept.
                SuccessResult(response.data.readerConfig)
            }

            else -> {
                // Every non-Success2 response is cast as an ApiExceptionWrapper, so another
                // response type would throw here.
                val apiError = response as ApiExceptionWrapper
                ErrorResult(ReadersError.NetworkError(apiError.exception))
            }
        }
    }
}
