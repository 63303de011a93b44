/*
 * Specializes IdealReadCardPresenter with every dependency passed through unchanged and one
 * override. isNewlandReader reports true only while no firmware update is running, the presenter
 * is not waiting for a card, and the saved reader selection is NEWLAND_ME30SU. Encryption-key
 * handling and the attach hook are inherited as they are, so this presenter writes no CARD_TYPE
 * entry of its own.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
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
import com.mercadopago.point.pos.PoiType

class IdealReadCardMLMPresenter(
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
    override fun isNewlandReader(): Boolean {
        // Short-circuit order means the DeviceRepositoryImpl cast is reached only when both flags
        // are false, and it throws ClassCastException for any other repository type. For example,
        // isUpdatingFirmware false, isWaitingForCard false and readerSelected NEWLAND_ME30SU give
        // true. Setting either flag to true makes the result false.
        return !isUpdatingFirmware && !isWaitingForCard &&
                (deviceRepository as DeviceRepositoryImpl).readerSelected == PoiType.NEWLAND_ME30SU
    }
}
