/*
 * Holds a TransferSessionRepository from its constructor; no methods are declared that use it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferSessionQueryUseCase(private val repository: TransferSessionRepository)
