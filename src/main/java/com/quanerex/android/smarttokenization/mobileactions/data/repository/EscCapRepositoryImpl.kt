package com.quanerex.android.smarttokenization.mobileactions.data.repository

import com.quanerex.android.restclient.RestClientBuilder
import com.quanerex.android.smarttokenization.data.ResultHandler
import com.quanerex.android.smarttokenization.mobileactions.data.service.ResetCapService
import com.quanerex.android.smarttokenization.mobileactions.domain.EscCapRepository
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardIdRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resets a card's ESC cap on the ESC manager backend, off the caller's thread. */
class EscCapRepositoryImpl(
    private val restClientBuilder: RestClientBuilder,
    private val resultHandler: ResultHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : EscCapRepository {
    override suspend fun clearCap(cardId: CardIdRequest): Result<Unit> = withContext(dispatcher) {
        val service = restClientBuilder.createService(ResetCapService::class.java)
        resultHandler.handleEmpty { service.clearCap(SCOPE, cardId.cardId) }
    }
}
