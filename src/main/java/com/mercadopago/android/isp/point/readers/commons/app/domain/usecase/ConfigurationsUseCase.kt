/*
 * Fetches reader configurations for a site from the remote repository and caches successful
 * payloads locally under ReaderPropertyEnum.CONFIGURATION.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.commons.app.commons.CommonsContract
import com.mercadopago.android.isp.point.readers.commons.app.commons.SuccessResult
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.configurations.ConfigsRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.ReaderPropertyEnum
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TerminalRepository

class ConfigurationsUseCase(
    private val configsRepository: TerminalRepository
) {

    suspend operator fun invoke(siteId: SiteId): CommonsContract {
        // The response is returned unchanged whatever its kind. Only a SuccessResult is written,
        // with no completion callback, and other results leave the local store untouched by this
        // code. The repository must be a ConfigsRepositoryImpl or the cast throws.
        return configsRepository.getConfigsFromRemote(siteId).also { response ->
            if (response is SuccessResult) {
                (configsRepository as ConfigsRepositoryImpl).localDataSource.putSerializable(
                    ReaderPropertyEnum.CONFIGURATION,
                    response.data,
                    null
                )
            }
        }
    }
}
