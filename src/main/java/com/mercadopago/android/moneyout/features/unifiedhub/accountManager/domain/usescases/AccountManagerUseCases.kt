/*
 * Bundles the six account-manager use cases into one value so callers receive them together;
 * DeleteProfileUseCase is taken from the unified dashboard package.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteProfileUseCase

data class AccountManagerUseCases(
    val getAccountsUseCase: GetAccountsUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    val getProfileImageUseCase: GetProfileImageUseCase,
    val getAccountImageUseCase: GetAccountImageUseCase,
    val getNameProfileUseCase: GetNameProfileUseCase
)
