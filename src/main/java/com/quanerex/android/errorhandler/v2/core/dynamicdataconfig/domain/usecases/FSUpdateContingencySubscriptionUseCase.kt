/*
 * Forwards a subscription change for a possibly null contingency id to ConfigStorageRepository;
 * any Exception thrown there is swallowed, so callers get no failure signal.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.usecases

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.ConfigStorageRepository

class FSUpdateContingencySubscriptionUseCase(private val configStorageRepository: ConfigStorageRepository) {

    suspend fun execute(contingencyId: String?, active: Boolean) {
        try {
            configStorageRepository.updateSubscription(contingencyId, active)
        } catch (_: Exception) {}
    }

    companion object
}
