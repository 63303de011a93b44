package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.devicesigning.domain.repository.TrustedDeviceRepository

/**
 * Use case to get the list of trusted users
 */
internal class GetTrustedUsersListUseCase(private val trustedDeviceRepository: TrustedDeviceRepository) {

    /**
     * Get trusted user list
     */
    operator fun invoke() = trustedDeviceRepository.get()
}
