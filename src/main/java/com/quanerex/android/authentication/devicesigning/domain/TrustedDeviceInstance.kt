/*
 * Holds one TrustedDeviceRepository and builds the trusted-device use cases around it. The public
 * list, load, remove and save methods go through lazily created use cases kept for the object's
 * lifetime. The internal provide functions instead return a fresh use case on every call over that
 * same repository.
 */
package com.quanerex.android.authentication.devicesigning.domain

import com.quanerex.android.authentication.devicesigning.domain.repository.TrustedDeviceRepository
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetTrustedUsersListUseCase
import com.quanerex.android.authentication.devicesigning.domain.usecase.LoadTrustedUserDataUseCase
import com.quanerex.android.authentication.devicesigning.domain.usecase.RemoveUserFromTrustedListUseCase
import com.quanerex.android.authentication.devicesigning.domain.usecase.SaveTrustedUserUseCase

object TrustedDeviceInstance {

    private val trustedDeviceRepository = TrustedDeviceRepository()

    /**
     * Each delegate runs its create function once, on first access, using Kotlin's default
     * synchronized lazy, so concurrent first calls still get a single instance.
     */
    private val loadTrustedUserDataUseCaseDelegate = lazy(::createLoadTrustedUserDataUseCase)

    private val getTrustedUsersListUseCaseDelegate = lazy(::createTrustedUsersListUseCase)

    private val removeUserFromTrustedListUseCaseDelegate = lazy(::createRemoveUserFromTrustedListUseCase)

    private val saveUserIdIntoTrustedListDelegate = lazy(::createSaveTrustedUserUseCase)

    private val getTrustedUsersListUseCase by getTrustedUsersListUseCaseDelegate

    private val loadTrustedUserDataUseCase by loadTrustedUserDataUseCaseDelegate

    private val removeUserFromTrustedListUseCase by removeUserFromTrustedListUseCaseDelegate

    private val saveUserIdIntoTrustedList by saveUserIdIntoTrustedListDelegate

    /**
     * Bypasses the lazy delegates, so the instances returned here differ from the ones the public
     * methods use, though all hold the same repository.
     */
    internal fun provideTrustedUsersListUseCase() = createTrustedUsersListUseCase()

    internal fun provideLoadTrustedUserDataUseCase() = createLoadTrustedUserDataUseCase()

    internal fun provideSaveTrustedUserUseCase() = createSaveTrustedUserUseCase()

    internal fun provideRemoveUserFromTrustedListUseCase() = createRemoveUserFromTrustedListUseCase()

    private fun createTrustedUsersListUseCase() = GetTrustedUsersListUseCase(trustedDeviceRepository)

    private fun createLoadTrustedUserDataUseCase() = LoadTrustedUserDataUseCase(trustedDeviceRepository)

    private fun createRemoveUserFromTrustedListUseCase() = RemoveUserFromTrustedListUseCase(trustedDeviceRepository)

    private fun createSaveTrustedUserUseCase() = SaveTrustedUserUseCase(trustedDeviceRepository)

    /**
     * The first call triggers creation of the cached list use case; the result, which may be null,
     * comes straight from that use case.
     */
    fun getTrustedList(): List<String>? {
        return getTrustedUsersListUseCase()
    }

    fun loadTrustedUsersData() {
        loadTrustedUserDataUseCase()
    }

    fun removeTrustedUser(userId: String) {
        removeUserFromTrustedListUseCase(userId)
    }

    suspend fun saveTrustedUser(userId: String) {
        saveUserIdIntoTrustedList(userId)
    }
}
