package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext

/**
 * Subclassing TypeToken keeps AlternativePaymentMethodContext as the captured generic type, which
 * Gson can read at runtime.
 */
class HandlerAlternativePaymentMethodToken :
    TypeToken<AlternativePaymentMethodContext>()
