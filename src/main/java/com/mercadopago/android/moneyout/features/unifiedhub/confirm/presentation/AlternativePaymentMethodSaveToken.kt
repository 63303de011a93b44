/*
 * Subclasses Gson's TypeToken so that Gson can recover the full AlternativePaymentMethodContext
 * type at runtime when reading or writing it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext

class AlternativePaymentMethodSaveToken :
    TypeToken<AlternativePaymentMethodContext>()
