/*
 * Declares a use case holding just a repository contract, without any methods.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract

class GetProfileImageUseCase(val repository: AccountManagerDomainContract)
