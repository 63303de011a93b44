/*
 * Loads the limits setup data for one cap and hands the outcome to the view model. A missing or
 * empty "cap_id", or any exception from the repository call or from mapping, is reported through
 * showError with LIMITS_MLA_SETUP_ERROR; success is sent as an event.
 */
package com.quanerex.android.da_ops_management.core.features.limits.setup.presentation

import com.quanerex.android.ccapcommons.extensions.toApiError
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode
import com.quanerex.android.da_ops_management.core.features.limits.common.data.repository.LimitsRepositoryImpl

class LimitsSetupFetcher(
    private val viewModel: LimitsSetupViewModel,
    private val params: Map<String, String>
) {

    suspend fun fetch() {
        val capId = params["cap_id"]
        // An empty string counts the same as an absent key, so neither reaches the repository.
        if (capId.isNullOrEmpty()) {
            viewModel.showError(
                NullPointerException(
                    "CapId is null"
                ).toApiError(
                    ApiErrorCode.LIMITS_MLA_SETUP_ERROR
                ), false
            )
            return
        }

        // The cast, the repository call and toSetupEvent all run inside runCatching, so a
        // ClassCastException or a mapping error also ends in showError.
        runCatching {
            // The whole params map is passed along with capId, so cap_id goes both as an argument
            // and inside the map.
            viewModel.toSetupEvent(
                (viewModel.repository as LimitsRepositoryImpl).getLimitsSetup(capId, params)
            )
        }
            .onSuccess { viewModel.sendEvent(it) }
            .onFailure { viewModel.showError(it.toApiError(ApiErrorCode.LIMITS_MLA_SETUP_ERROR), false) }
    }
}
