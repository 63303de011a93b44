package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import kotlinx.coroutines.flow.FlowCollector

// Fallback for the validation flow: a failure is reported as false.
internal val emitFalseOnError: suspend FlowCollector<Boolean>.(Throwable) -> Unit = {
    emit(false)
}
