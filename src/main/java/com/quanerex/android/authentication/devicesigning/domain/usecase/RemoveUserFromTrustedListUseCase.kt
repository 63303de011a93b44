package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.repository.TrustedDeviceRepository
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case to delete a user from trusted list
 */
internal class RemoveUserFromTrustedListUseCase(val trustedDeviceRepository: TrustedDeviceRepository) {

    private val schedulerProvider = SchedulerProvider()

    /**
     * Removes the user id passed by parameter; empty ids are ignored
     * @param userId The id of the user that must be removed from the trusted users list
     */
    internal operator fun invoke(userId: String) {
        // Returns at once; the delete runs later on the io dispatcher.
        CoroutineScope(schedulerProvider.io()).launch {
            // Only empty ids are skipped. Blank ids such as " " still reach delete.
            userId.takeIf { it.length > 0 }?.let {
                trustedDeviceRepository.delete(userId)
            }
        }
    }
}
