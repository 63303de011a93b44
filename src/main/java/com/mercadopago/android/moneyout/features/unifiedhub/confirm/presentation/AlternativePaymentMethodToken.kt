/*
 * Anonymous-style Gson TypeToken subclass that carries the AlternativePaymentMethodContext type to
 * Gson for reflective conversion.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext

class AlternativePaymentMethodToken :
    TypeToken<AlternativePaymentMethodContext>()
