/*
 * Specializes IdealReadCardPresenter by passing every dependency through unchanged and overriding
 * two hooks. When an encryption key is loaded, it stores the card type in trackingParams before
 * the inherited handling runs. Its attach hook stops the connection service in place of the
 * superclass's hook.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.data.EncryptionKey

/**
 * Adds no state of its own, so every field it reads, such as trackingParams and
 * connectionInteractor, comes from the superclass.
 */
class IdealReadCardMLAPresenter(
    connectDeviceMethod: CardReaderState,
    connectionInteractor: ConnectionInteractor,
    sessionRepository: SessionInfoSource,
    paymentRepository: LimitRepo,
    deviceRepository: LocalRepository,
    routerProcessorPrioritiesUseCase: RouterProcessorPrioritiesUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: OfflineDeclineErrorTracker,
    readersRepository: ReaderConfigRepository,
    otaUpdateNotificationValidator: CardReaderValidatorDependencies,
    sellingFrameworkDelegate: ReadCardSellingFrameworkDelegate,
    requestWorkingKeyUseCase: RequestWorkingKeyUseCase
) : IdealReadCardPresenter(
    connectDeviceMethod,
    connectionInteractor,
    sessionRepository,
    paymentRepository,
    deviceRepository,
    routerProcessorPrioritiesUseCase,
    flowManager,
    flowStateRepository,
    analytics,
    readersRepository,
    otaUpdateNotificationValidator,
    sellingFrameworkDelegate,
    requestWorkingKeyUseCase
) {
    override fun onEncryptionKeyLoaded(
        encryptionKey: EncryptionKey,
        fromCache: Boolean
    ) {
        // This is written before the super call, so whatever the inherited handler does with
        // trackingParams already sees this CARD_TYPE entry. An earlier value under the key is
        // overwritten.
        trackingParams["CARD_TYPE"] = cardType().toString()
        super.onEncryptionKeyLoaded(encryptionKey, fromCache)
    }

    /**
     * Does not call super, so any work in the superclass's onAttachHook is skipped for this
     * presenter.
     */
    override fun onAttachHook() {
        // The safe call makes this a no-op when no connection service is set.
        connectionInteractor.connectionService?.stop()
    }
}
