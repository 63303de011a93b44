/*
 * Presenter shared by the card-reading screens. Besides the navigation behaviour inherited from
 * ActionMvpPointPresenter, it exposes the use case, session and payment sources, and it reads the
 * saved NFC antenna position that the fragments use to pick animations. It is open so
 * CardReadingLoadingPresenter can reuse it unchanged.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader

import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

open class CardReaderPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val nfcAntennaPositionUseCase: NfcAntennaPositionUseCase,
    val sessionRepository: SessionInfoSource,
    val paymentUseCase: CardReaderDataSource
) : ActionMvpPointPresenter<ErrorDisplayView>(flowManager, flowStateRepository) {

    /**
     * Reaches the preferences through casts, so it throws ClassCastException unless the repository
     * is an NfcRepositoryImpl whose dataSource is a PreferencesDataSourceImpl; UNKNOWN is passed
     * as the default string.
     */
    fun readAntennaPosition(): NfcAntennaPosition {
        // Stored antenna position, read straight from the local preferences
        val savedPosition = ((nfcAntennaPositionUseCase.repository as NfcRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString("nfc_antenna_position", "UNKNOWN")
        // A null string falls back to NfcAntennaPosition.UNKNOWN; otherwise fromPosition maps the
        // stored text.
        return savedPosition?.let { NfcAntennaPosition.fromPosition(it) } ?: NfcAntennaPosition.UNKNOWN
    }
}
