package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.repository.TrustedDeviceRepository
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Use case for loading data from trusted users list
 */
internal class LoadTrustedUserDataUseCase(private val trustedDeviceRepository: TrustedDeviceRepository) {

    /**
     * Loads the trusted users data in the repository on the io dispatcher
     */
    internal operator fun invoke() {
        // Returns before load finishes, so reads made right after invoke can run before the data
        // is loaded.
        CoroutineScope(SchedulerProvider().io()).launch {
            trustedDeviceRepository.load()
        }
    }
}
