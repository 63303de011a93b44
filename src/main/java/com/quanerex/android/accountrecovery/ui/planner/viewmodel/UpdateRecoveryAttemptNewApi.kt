/*
 * Sends a recovery-attempt update through the repository service and passes the result to
 * newApiResult's j.
 */
package com.quanerex.android.accountrecovery.ui.planner.viewmodel

import com.quanerex.android.accountrecovery.data.model.UpdateRecoveryAttemptRequest

internal suspend inline fun PlannerViewModel.updateRecoveryAttemptNewApi(request: UpdateRecoveryAttemptRequest) {
    val target = newApiResult
    val result = repository.service.updateRecoveryAttempt(request)
    target.j(result)
}
