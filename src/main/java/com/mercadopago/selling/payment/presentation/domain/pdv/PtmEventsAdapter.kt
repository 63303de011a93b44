/*
 * Holds a PtmRepository as the StateListener that the DI module stores in
 * PdvDependencies.pdvptmEvents.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener
import com.mercadopago.selling.ptm.domain.PtmRepository

internal class PtmEventsAdapter(
    private val ptmRepository: PtmRepository,
) : StateListener
