/*
 * Holds a seed-signing action from CryptographyInstance and a user-id lookup use case, both
 * created once at construction; the class defines no methods.
 */
package com.quanerex.android.login.challenges.network.domain.usecase

import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance

class GetTrustedSignaturesUseCase {
    val signWithSeed: SignWithSeed = CryptographyInstance.provideSignWithSeed()
    val getUserIdByRequest: GetUserIdByRequestUseCase = GetUserIdByRequestUseCase()

    companion object {}

}
