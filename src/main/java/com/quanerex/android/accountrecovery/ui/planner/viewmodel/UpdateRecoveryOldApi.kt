/*
 * Sends a recovery update, keyed by the session id, to the repository service and passes the
 * result to oldApiResult's j.
 */
package com.quanerex.android.accountrecovery.ui.planner.viewmodel

import com.quanerex.android.accountrecovery.data.model.RecoveryUpdateRequest

internal suspend inline fun PlannerViewModel.updateRecoveryOldApi(request: RecoveryUpdateRequest) {
    val target = oldApiResult
    val result = repository.service.updateRecovery(session.getId(), request)
    target.j(result)
}
