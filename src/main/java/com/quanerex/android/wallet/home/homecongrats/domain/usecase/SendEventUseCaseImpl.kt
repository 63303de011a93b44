/*
 * Tells the repository that a screen's instant action has finished, and sends any failure to error
 * tracking instead of rethrowing it.
 */
package com.quanerex.android.wallet.home.homecongrats.domain.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.homecongrats.data.repository.HomeCongratsRepository

internal class SendEventUseCaseImpl(
    private val repository: HomeCongratsRepository,
) : HomeCongratsUseCase {

    override suspend operator fun invoke(screenId: String) {
        try {
            repository.sendEventFinished(screenId)
        } catch (exception: Throwable) {
            AppMonitoring.errorTracking.addCustomError(
                Exception(
                    "Failed to send HomeCongrats instant action event for screenId: $screenId",
                    exception,
                ),
            )
        }
    }
}
