/*
 * Holds a flow navigator and a reader pairing use case together as one read-only pair of
 * dependencies.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator

internal class ReaderFlowDependencies(
    val flowManager: FlowNavigator,
    val pairingReaderUseCase: PairingReaderUseCase
)
