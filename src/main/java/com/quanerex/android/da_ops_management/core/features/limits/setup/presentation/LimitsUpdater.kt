/*
 * Sends the user's entered limit to the repository and reports the result to the view model.
 * update needs limitInputData and its currentValue to be non-null. It wraps them in a one-element
 * body list and adds "from" = "setup" to a copy of extraParams. Success goes to sendEvent after
 * toUpdateEvent. Any failure goes to showError with LIMITS_MLA_UPDATE_ERROR and true.
 */
package com.quanerex.android.da_ops_management.core.features.limits.setup.presentation

import com.quanerex.android.ccapcommons.extensions.toApiError
import com.quanerex.android.da_ops_management.core.common.data.exception.ApiErrorCode
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.LimitUpdateBodyApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.repository.LimitsRepositoryImpl

class LimitsUpdater(
    private val viewModel: LimitsSetupViewModel
) {

    suspend fun update() {
        val data = viewModel.limitInputData

        // currentValue is checked here because it is unwrapped with !! below. The body takes it as
        // a non-null value.
        if (data == null || data.currentValue == null) {
            viewModel.showError(
                NullPointerException("LimitInputData is null")
                    .toApiError(ApiErrorCode.LIMITS_MLA_UPDATE_ERROR), true
            )
            return
        }

        runCatching {
            // The fields are read again from viewModel.limitInputData, not from the checked local
            // data. The !! unwraps depend on that property not changing since the check.
            val body = listOf(
                LimitUpdateBodyApiModel(
                    viewModel.limitInputData!!.capId,
                    viewModel.limitInputData!!.currentValue!!,
                    viewModel.limitInputData!!.status
                )
            )
            // Copying leaves the view model's extraParams unchanged. Any existing "from" entry in
            // the copy is replaced by "setup".
            val params = viewModel.extraParams.toMutableMap()
            params["from"] = "setup"
            viewModel.toUpdateEvent(
                (viewModel.repository as LimitsRepositoryImpl).updateLimits(body, params)
            )
        }
            .onSuccess { viewModel.sendEvent(it) }
            .onFailure { viewModel.showError(it.toApiError(ApiErrorCode.LIMITS_MLA_UPDATE_ERROR), true) }
    }
}
