package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel

internal suspend fun fetchNewTtl(state: SecondarySessionTimerUseCase,
                                 scopeName: String): RestClientResult<ScopedSessionTTLModel> {
    // The service is built on first access; the endpoint takes the scope name without its
    // "scp_" prefix.
    return state.scopedSessionTTLRepository.getNewTTL(scopeName.removePrefix("scp_"))
}
