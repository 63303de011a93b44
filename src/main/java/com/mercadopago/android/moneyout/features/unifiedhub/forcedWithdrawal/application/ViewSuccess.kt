package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.domain.ForcedWithdrawalForm

// UI models
data class ViewSuccess(val model: ForcedWithdrawalForm) : ForcedWithdrawalState
