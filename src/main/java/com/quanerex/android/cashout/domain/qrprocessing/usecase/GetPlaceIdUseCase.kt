/*
 * Wraps the repository's place id lookup, so callers invoke the use case directly and the lookup
 * runs on the injected dispatcher.
 */
package com.quanerex.android.cashout.domain.qrprocessing.usecase

import com.quanerex.android.cashout.data.qrprocessing.respository.QrProcessingRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPlaceIdUseCase(
    private val repository: QrProcessingRepositoryImpl,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): String =
        withContext(dispatcher) {
            repository.getPlaceId()
        }
}
