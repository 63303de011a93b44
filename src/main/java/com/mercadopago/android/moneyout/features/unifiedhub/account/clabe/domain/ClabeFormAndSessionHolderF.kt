/*
 * Bundles a ClabeFormRepository with a TransferSessionRepository; when the caller omits the
 * session repository, a newly constructed TransferSessionRepository is used.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class ClabeFormAndSessionHolderF(
    val clabeFormRepository: ClabeFormRepository,
    val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
)
