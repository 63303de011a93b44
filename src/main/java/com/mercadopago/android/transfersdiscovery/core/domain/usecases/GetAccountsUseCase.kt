/*
 * Fetches accounts through the repository and reduces the HTTP response to a NetworkResult. The
 * result holds just the redirect deeplink, or a Failure with an error message, status code and
 * config.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.usecases

import com.mercadopago.android.transfersdiscovery.core.common.network.ApiResponse
import com.mercadopago.android.transfersdiscovery.core.common.network.NetworkResult
import com.mercadopago.android.transfersdiscovery.core.data.repository.TransfersRepository

class GetAccountsUseCase(private val discoveryRepository: TransfersRepository) {

    suspend operator fun invoke(
        flowId: String?,
        flowLevel: String?,
        body: Map<String, Any>?
    ): NetworkResult<String?> {
        val response = try {
            discoveryRepository.getAccounts(flowId, flowLevel, body)
        } catch (th: Throwable) {
            // Any throwable from the call becomes a Failure that keeps only its message, with no
            // HTTP code.
            return NetworkResult.Failure(Exception(th.message), 4)
        }
        response.body().let {
            // Only a successful call with a SUCCESS or REDIRECT status carries the deeplink
            val isSuccessOrRedirect = response.isSuccessful &&
                (response.body()?.statusType == ApiResponse.Status.SUCCESS ||
                    response.body()?.statusType == ApiResponse.Status.REDIRECT)
            if (isSuccessOrRedirect && it != null) {
                return NetworkResult.Success(it.redirectDeeplink)
            }
            // The message prefers the body's textErrorMessage and falls back to the raw error
            // body; config is copied into a mutable map only when the body has one.
            return NetworkResult.Failure(
                Exception(it?.textErrorMessage ?: response.errorBody()?.string()),
                4,
                code = response.code(),
                config = it?.config?.toMutableMap()
            )
        }
    }
}
