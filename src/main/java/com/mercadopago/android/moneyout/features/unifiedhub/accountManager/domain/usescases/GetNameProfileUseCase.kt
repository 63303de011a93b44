/*
 * Declares a use case that holds a repository contract but has no behavior.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract

class GetNameProfileUseCase(val repository: AccountManagerDomainContract)
