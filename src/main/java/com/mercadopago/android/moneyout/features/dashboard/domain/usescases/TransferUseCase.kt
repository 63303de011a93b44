/*
 * Holds a TransferSessionRepository for transfers and declares no methods.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class TransferUseCase(val repository: TransferSessionRepository)
