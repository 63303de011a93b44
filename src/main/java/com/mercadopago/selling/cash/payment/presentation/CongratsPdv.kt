/*
 * Carries the congrats model that makes the fragment finish its activity.
 */
package com.mercadopago.selling.cash.payment.presentation

import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModel

internal data class CongratsPdv(
    val model: PdvCongratsInitializerModel
) : CashPaymentAction
