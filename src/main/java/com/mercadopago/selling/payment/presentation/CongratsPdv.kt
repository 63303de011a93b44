/*
 * Carries the congrats model that the fragment passes to PdvCongratsInitializer at launch.
 */
package com.mercadopago.selling.payment.presentation

import com.quanerex.android.instore.selling.pdv.congrats.initializer.PdvCongratsInitializerModel

internal data class CongratsPdv(val model: PdvCongratsInitializerModel): PaymentPresentationListener
