/*
 * Loads form data through the repository's getAmountLoyalty call and hands the raw response to the
 * form mapper, which builds the final NetworkResult.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.usecases

import com.mercadopago.android.transfersdiscovery.core.common.network.ApiResponse
import com.mercadopago.android.transfersdiscovery.core.common.network.NetworkResult
import com.mercadopago.android.transfersdiscovery.core.data.repository.TransfersRepository
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ActionMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.FormDataMapper
import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi

class GetFormUseCase(
    private val discoveryRepository: TransfersRepository,
    private val formMapper: ActionMapper
) {
    suspend operator fun invoke(
        urlSuffix: String?,
        flowId: String?,
        pagination: Boolean
    ): NetworkResult<ApiResponse<ActionUi>> {

        val response = try {
            discoveryRepository.getAmountLoyalty(urlSuffix, flowId, pagination)
        } catch (th: Throwable) {
            // A throwing call returns a Failure with the throwable's message at once, so mapping
            // runs only on a response that came back.
            return NetworkResult.Failure(Exception(th.message), 2)
        }

        // The injected ActionMapper must be a FormDataMapper, or this cast throws
        // ClassCastException outside the try.
        return (formMapper as FormDataMapper)
            .mapToDomainFormData(response)
    }
}
