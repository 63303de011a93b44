package com.quanerex.android.personvalidation.preloading.domain

import com.quanerex.android.personvalidation.preloading.infrastructure.featureflag.PreloadingEntryFlowFeatureFlag
import com.quanerex.android.personvalidation.preloading.infrastructure.repository.PreloadingRepository
import com.quanerex.android.personvalidation.shared.domain.SharedSessionHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Use case responsible for executing preloading operations in the documentation flow.
 * Decides whether preloading should be used based on a feature flag and delegates
 * to the repository when enabled.
 */
class PVDocumentationStartPreloadingUseCase(
    private val repository: PreloadingRepository = PreloadingRepository(),
    private val preloadingEntryFlowFeatureFlag: PreloadingEntryFlowFeatureFlag = PreloadingEntryFlowFeatureFlag(),
) {
    /**
     * Runs the preloading process for the documentation start flow.
     *
     * @param queryParams Query parameters required by the backend request.
     * @return A successful Result; repository failures are not propagated.
     */
    suspend fun execute(queryParams: Map<String, Any>): Result<Unit> {
        // The flag is read on every call and defaults to false, so preloading stays off when no
        // remote value is available.
        return when (FeatureFlagChecker.isFeatureEnabled("person_validation_preloading_entry_flow", false)) {
            true -> handlePreloadingResponse(queryParams)

            false -> Result.success(Unit)
        }
    }

    private suspend fun handlePreloadingResponse(queryParams: Map<String, Any>): Result<Unit> {
        // Session values are written only on success. On failure the holder keeps its previous
        // values and the caller still receives success.
        repository.fetchPreloadingResponse(queryParams)
            .onSuccess { response ->
                val transactionId = queryParams[QUERY_PARAM_TRANSACTION_ID] as String?
                SharedSessionHolder.transactionId = transactionId
                SharedSessionHolder.pvResponse = response
            }
            .onFailure { Result.failure<Unit>(it) }
        return Result.success(Unit)
    }

    companion object {
        /**
         * This key is read from the same map sent to the repository. When it is absent, a null
         * transaction id is stored.
         */
        private const val QUERY_PARAM_TRANSACTION_ID = "transaction_id"
    }
}
