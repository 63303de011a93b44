/*
 * Declares a suspending, invokable contract that takes four nullable account values and returns an
 * Either, so callers run it from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either

interface AccountDataUseCase {

    suspend operator fun invoke(
        profileId: String?,
        accountId: String?,
        accountType: String?,
        countryCode: String?
    ): Either
}
