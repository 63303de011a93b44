package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext

/**
 * Subclasses TypeToken so that Gson can read AlternativePaymentMethodContext as a full generic
 * type at runtime.
 */
class SaveAlternativePaymentDataToken : TypeToken<AlternativePaymentMethodContext>()
