/*
 * Declares a presenter with no body of its own that passes its five dependencies to
 * CardReaderPresenter unchanged and in the same order, so all of its behavior is inherited.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The parameters are not stored as properties here; they exist only to reach the superclass
 * constructor.
 */
internal class CardReadingLoadingPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    nfcAntennaPositionUseCase: NfcAntennaPositionUseCase,
    sessionRepository: SessionInfoSource,
    paymentUseCase: CardReaderDataSource
) : CardReaderPresenter(flowManager, flowStateRepository, nfcAntennaPositionUseCase, sessionRepository, paymentUseCase)
