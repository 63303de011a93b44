/*
 * Stores fetched document types, then moves the configuration flow on. The values are serialized
 * to JSON with the transaction repository's Gson and written to preferences under the "doc_types"
 * key.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

internal class GetDocTypeSuccessAction(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) {

    suspend fun buildUseCase(params: DocTypesCountryValues) {
        val transactionRepository = useCase.configsProviderUseCase.transactionRepositories.transactionRepository as TransactionRepositoryImpl
        val docTypes = transactionRepository.gson.toJson(params)
        (transactionRepository.dataSource as PreferencesDataSourceImpl).putString("doc_types", docTypes)
        // Runs after the preferences write, so a failed cast or serialization above means
        // fetchConfiguration is never reached.
        useCase.strategyListener.fetchConfiguration(listener)

    }
}
