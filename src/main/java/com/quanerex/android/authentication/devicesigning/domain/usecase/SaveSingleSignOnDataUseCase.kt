/*
 * Saves a session's single-sign-on nonce, paired with the session's related application, through
 * the repository, and records a tracking event. The save runs in a coroutine launched on the IO
 * scheduler, so invoke returns before the save is done.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.repository.SingleSignOnDataRepository
import com.quanerex.android.authentication.devicesigning.domain.tracking.DeviceSigningTracker
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.session.domain.model.StandardSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveSingleSignOnDataUseCase(
    private val repository: SingleSignOnDataRepository = SingleSignOnDataRepository(),
    private val deviceSigningTracker: DeviceSigningTracker = DeviceSigningTracker(),
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()
) {

    operator fun invoke(standardSession: StandardSession) {
        // A null or empty nonce skips both the save and the tracking call.
        standardSession.nonceSSO
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                val relatedApplication = standardSession.relatedApplication
                val singleSignOnData = SingleSignOnData(it, relatedApplication)
                // A new scope is created on each call and is not kept, so nothing here can cancel
                // or await the save.
                CoroutineScope(schedulerProvider.io()).launch {
                    repository.save(singleSignOnData)
                }
                // This runs right after launch and does not wait for the save, so it is recorded
                // even if the save has not finished or later fails.
                deviceSigningTracker.trackSaveNonceSSO()
            }
    }
}
