/*
 * Specializes the ideal card-reading presenter for two reader vendors. It replaces the charged
 * amount with the financed installment amount when interest falls on the buyer over several
 * installments, and records the card type in analytics before the base class handles a loaded
 * encryption key. It also offers two helpers, an OTA check and disconnect handling, that launch
 * coroutines on the inherited scope, so their effects land after the call returns.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters

import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver2
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.usecases.RequestWorkingKeyUseCase
import com.mercadopago.mpos.fcu.domain.usecases.RouterProcessorPrioritiesUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.cardreader.model.CardReaderState
import com.mercadopago.mpos.fcu.features.cardreader.sellingframework.ReadCardSellingFrameworkDelegate
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidatorDependencies
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.data.EncryptionKey
import com.mercadopago.point.pos.reader.ReaderVendor
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Most constructor arguments go straight to the base presenter; only the OTA use case and the
 * Bluetooth receiver are kept here as properties.
 */
class IdealReadCardPresenterMLB(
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
  private val getOtaUpdateInitiativeUseCase: GetOtaUpdateInitiativeUseCase,
  sellingFrameworkDelegate : ReadCardSellingFrameworkDelegate,
  val paxBluetoothStateReceiver: BluetoothDisconnectReceiver2,
  requestWorkingKeyUseCase: RequestWorkingKeyUseCase,
) : IdealReadCardPresenter(
  connectDeviceMethod, connectionInteractor, sessionRepository, paymentRepository,
  deviceRepository, routerProcessorPrioritiesUseCase, flowManager, flowStateRepository,
  analytics, readersRepository, otaUpdateNotificationValidator, sellingFrameworkDelegate, requestWorkingKeyUseCase
) {

  /**
   * Example: with interest in charge set to "buyer" and 3 installments this returns
   * installmentAmountFinancialCosts, while 1 installment, no installments field, or any other
   * interest setting falls back to the base amount.
   */
  override val amount: BigDecimal?
    get() {
      // A field of another type becomes null through the safe cast, so the quantity is 0 and the
      // base amount is used instead of an exception.
      val installmentCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
      val installmentsQty = installmentCost?.installment ?: 0
      // paymentRepo must be a PaymentRepositoryImpl; the cast throws otherwise.
      return if ("buyer" == (paymentRepo as PaymentRepositoryImpl).getInterestInCharge() &&
        installmentsQty > 1) {
        installmentCost?.installmentAmountFinancialCosts
      } else {
        super.amount
      }
    }

  override fun onEncryptionKeyLoaded(key: EncryptionKey, isNewConnection: Boolean) {
    // The card type is stored before the base handler runs, so the entry already exists while that
    // handler works.
    analyticsData["CARD_TYPE"] = cardType().toString()
    super.onEncryptionKeyLoaded(key, isNewConnection)
  }

  /**
   * Every vendor other than PAX and NEWLAND returns false.
   */
  override fun isSupportedVendor(vendor: ReaderVendor): Boolean {
    return vendor == ReaderVendor.PAX || vendor == ReaderVendor.NEWLAND
  }

  /** Asks whether an OTA update is pending and stores the answer. */
  fun isOtaUpdateNeeded() {
    // The value is assigned inside the coroutine, so isUpdatePending still holds its old value
    // right after this function returns.
    scope.launch {
      isUpdatePending = getOtaUpdateInitiativeUseCase()
    }
  }

  fun onDeviceDisconnected() {
    scope.launch {
      // With no connection service the coroutine ends at once, and neither the service calls nor
      // the preference write happen.
      with(connectionInteractor.connectionService ?: return@launch) {
        cancelCheckCard()
        stop()
        // The write below casts deviceRepository and its dataSource to concrete types and throws
        // if either is another type.
        sendMessage(3)
        ((deviceRepository as DeviceRepositoryImpl).dataSource as PreferencesDataSourceImpl)
          .putBoolean("is_device_new_connection", true)
      }
    }
  }
}
