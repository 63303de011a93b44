/*
 * Exposes the description validator as a function-typed value, so callers can inject or replace
 * the validation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountRules

val validateDescriptionUseCaseImpl: (String, TransferAmountRules) -> TransferAmountEvent.Field = ::execute
