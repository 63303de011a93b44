/*
 * Forwards input-data-required requests to the query repository and adds a session id to each one.
 * Every call asks the session repository for a session with getOrCreateSession and passes its
 * sessionId along.
 */
package com.quanerex.android.instore.domain.usecase.inputdatarequired

import com.quanerex.android.instore.session.repository.SessionRepository

/**
 * Use case adapter for input data required requests
 * @property repository
 * @property sessionInfoRepository
 * */
class InputDataRequiredUseCaseAdapter(
    private val repository: InputDataRequiredQuery,
    private val sessionInfoRepository: SessionRepository
) : InputDataRequiredCommand {
    override suspend fun getInputDataRequiredPath(uri: String, parameters: HashMap<String, String>): InputDataDTO {
        return repository.getInputDataRequiredPath(uri, sessionInfoRepository.getOrCreateSession().sessionId, parameters)
    }

    override suspend fun sendOrderId(
        orderId: String,
        inputDataPath: String,
        parameters: HashMap<String, String>
    ): String {
        // The session id is read again on every call instead of being stored, and the repository
        // takes it after inputDataPath and before parameters.
        return repository.sendOrderId(orderId, inputDataPath, sessionInfoRepository.getOrCreateSession().sessionId, parameters)
    }
}
