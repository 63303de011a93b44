/*
 * Groups the four congrats listeners with a PdvPlugin and a FirstPaymentSystemUseCase. The DI
 * module builds them together and then exposes each listener under its own binding by reading
 * these properties, so the property types decide which interface each object serves.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ActionListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ResultListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.data.plugin.pdv.PdvPlugin

internal class PdvDependencies(
    val pdvPrinter: ErrorListener,
    val pdvInvoice: ActionListener,
    val pdvptmEvents: StateListener,
    val pdvScreen: ResultListener,
    val repository: PdvPlugin,
    val getPaymentSystemIdUseCase: FirstPaymentSystemUseCase,
)
