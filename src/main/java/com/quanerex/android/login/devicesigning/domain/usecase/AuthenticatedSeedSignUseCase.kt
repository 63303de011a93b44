package com.quanerex.android.login.devicesigning.domain.usecase

import com.quanerex.android.login.domain.interfaces.LoginDomainContract
import com.quanerex.android.login.infrastructure.service.AuthenticationServiceImpl
import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.MobileCryptographyInstance

/**
 * Holds what is needed to sign with the device seed.
 *
 * @param authenticationService Service used for authentication.
 * @param signWithSeed Use case to sign a seed.
 * @param searchUserIdByRequestUseCase Use case to search the user id by request.
 */
class AuthenticatedSeedSignUseCase(
    private val authenticationService: LoginDomainContract = AuthenticationServiceImpl(),
    private val signWithSeed: SignWithSeed =
        MobileCryptographyInstance.getSignWithSeed(),
    private val searchUserIdByRequestUseCase: SearchUserIdByRequestUseCase =
        SearchUserIdByRequestUseCase()
) {

    /**
     * Empty; extension functions declared on this companion are called on the class name, with no
     * instance needed.
     */
    companion object
}
