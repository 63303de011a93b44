/*
 * Implements BacenUseCase by delegating to BacenClient, so any exception thrown by the call
 * becomes a failed Result.
 */
package com.quanerex.android.opb_redirect.data.bacen

import com.quanerex.android.opb_redirect.domain.model.BacenResponseModel
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenUseCase

internal class BacenTrackerRepositoryImpl(private val bacenClient: BacenClient) : BacenUseCase {
    override suspend fun trackUnloggedUser(uriAuthorizationEndpoint: String): Result<BacenResponseModel?> {
        // A null response from the client still counts as success, yielding Result.success(null).
        return runCatching {
            bacenClient.fetchRedirectTarget(uriAuthorizationEndpoint)
        }
    }
}
