/*
 * Asks the service held lazily by the repository's data source for the scope's TTL model. The
 * RestClientResult is returned unchanged for the caller to unwrap.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel

internal suspend fun fetchNewTtl(state: SecondarySessionTimerUseCase,
                                 scopeName: String): RestClientResult<ScopedSessionTTLModel> {
    return state.scopedSessionTTLRepository.dataSource.serviceLazy.value.fetchTtl(scopeName.A("scp_"))
}
