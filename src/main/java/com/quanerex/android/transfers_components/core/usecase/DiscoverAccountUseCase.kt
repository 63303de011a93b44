/*
 * Fetches an account-discovery response for an entity URL and metadata, then converts it into a
 * transfer-init UI model. Errors from the repository call, the unwrapping or the converter are all
 * returned as a failed Result instead of being thrown.
 */
package com.quanerex.android.transfers_components.core.usecase

import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes
import com.quanerex.android.transfers_components.core.commons.network.toResult
import com.quanerex.android.transfers_components.core.converter.TransferInitConverter
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import com.quanerex.android.transfers_components.core.repository.SuggestionsRepositoryImpl

internal class DiscoverAccountUseCase(
    private val repository: SuggestionsRepositoryImpl,
    private val converter: TransferInitConverter
) {

    suspend fun discoverAccount(entityUrl: String, metadata: Map<String, Any?>?): Result<ApiResponse<TransferInitComponentUI>> {
        return try {
            // toResult tags a failed response with the transfer-init component error code, and
            // getOrThrow turns that failure into an exception handled by the catch below.
            val discoverAccountResponse = repository.discoverAccount(entityUrl, metadata).toResult(
                ComponentsErrorCodes.TRANSFER_INIT_COMPONENT_ERROR
            ).getOrThrow()
            Result.success(converter.convert(discoverAccountResponse as ApiResponse<*>))
        } catch (ex: Throwable) {
            // Catching Throwable means even errors reach the caller as a failure.
            Result.failure(ex)
        }
    }
}
