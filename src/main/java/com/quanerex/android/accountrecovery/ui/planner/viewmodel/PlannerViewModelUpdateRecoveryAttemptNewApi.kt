/*
 * Suspends on the service's updateAttempt with the given request and passes whatever it returns to
 * newApiResult.j.
 */
package com.quanerex.android.accountrecovery.ui.planner.viewmodel

import com.quanerex.android.accountrecovery.data.model.UpdateRecoveryAttemptRequest

internal suspend fun PlannerViewModel.updateRecoveryAttemptNewApi(request: UpdateRecoveryAttemptRequest) {
    newApiResult.j(accountRecoveryRepository.service.updateAttempt(request))
}
