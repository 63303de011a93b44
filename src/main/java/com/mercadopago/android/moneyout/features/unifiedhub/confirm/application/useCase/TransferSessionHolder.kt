/*
 * Holds a TransferSessionRepository, a newly constructed one unless the caller supplies one,
 * giving access to the transfer session.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferSessionHolder(val transferSessionRepository: TransferSessionRepository = TransferSessionRepository())
