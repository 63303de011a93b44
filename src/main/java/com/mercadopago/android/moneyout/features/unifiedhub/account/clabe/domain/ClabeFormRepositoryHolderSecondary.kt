/*
 * Carries a ClabeFormRepository passed in at construction, exposed unchanged as a read-only val.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository

class ClabeFormRepositoryHolderSecondary(
    val clabeFormRepository: ClabeFormRepository
)
