/*
 * Confirms that an instant action was seen by saving its timestamp and posting it remotely, but
 * only when delivery is not optimistic. The caller's override decides that; when it is null, a
 * feature flag defaulting to false does.
 */
package com.quanerex.android.mp_home.home.domain.usecase.instantaction

import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionRequestBody
import com.quanerex.android.mp_home.home.data.repository.instantaction.InstantActionRepositoryImpl
import com.quanerex.android.mp_home.home.domain.repository.instantaction.InstantActionRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ConfirmInstantActionSeenUseCase(
    private val instantActionRepository: InstantActionRepository
) {
    /**
     * Returns true whenever no exception is thrown, including when nothing was sent.
     */
    suspend operator fun invoke(id: String, optimisticOverride: Boolean?): Boolean {
        return runCatching {
            // The flag is always read, even when an override is given
            val isOptimisticByDefault = FeatureFlagChecker.isAsyncFeatureEnabled(
                OPTIMISTIC_DELIVERY_FLAG,
                OPTIMISTIC_DELIVERY_DEFAULT
            )
            val isOptimistic = optimisticOverride ?: isOptimisticByDefault
            if (!isOptimistic) {
                val body = InstantActionRequestBody(id, TYPE_INSTANT_ACTIONS)
                (instantActionRepository as InstantActionRepositoryImpl).saveTimestamp(id)
                instantActionRepository.remoteService.postInstantAction(body)
            }
        }.map { true }.getOrElse { false }
    }

    companion object {
        private const val TYPE_INSTANT_ACTIONS = "instant_actions"
        private const val OPTIMISTIC_DELIVERY_FLAG = "instant_action_optimistic_delivery_default"
        private const val OPTIMISTIC_DELIVERY_DEFAULT = false
    }
}
