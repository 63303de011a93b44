/*
 * Calls the service's updateRecovery with the store's current recovery id plus the request, then
 * passes the returned value to oldApiResult.j.
 */
package com.quanerex.android.accountrecovery.ui.planner.viewmodel

import com.quanerex.android.accountrecovery.data.model.RecoveryUpdateRequest

internal suspend fun PlannerViewModel.updateRecoveryOldApi(request: RecoveryUpdateRequest) {
    oldApiResult.j(accountRecoveryRepository.service.updateRecovery(recoveryStore.currentRecoveryId(), request))
}
