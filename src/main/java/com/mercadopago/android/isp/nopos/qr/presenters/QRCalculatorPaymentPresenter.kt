/*
 * Calculator presenter for QR payments, built on the shared CalculatorPaymentPresenter and sharing
 * the flow state repository with it. It loads min and max amount limits for point, QR and BIMO QR,
 * and stores them as the amount configuration. It reports BIMO availability through a callback. It
 * forwards each non-null currency from the BIMO state holder to the view through a single
 * collecting job, which detachView cancels. When the amount is cleared, it also empties the cart
 * and resets the amount held in the flow state.
 */
package com.mercadopago.android.isp.nopos.qr.presenters

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoRepositoryHolder
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.BimoUseCaseBase
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.fragments.CalculatorSegmentCallback
import com.mercadopago.android.isp.point.commons.domain.manager.bimo.BimoStateHolder
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetMinMaxAmountConfigUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentPresenter
import com.mercadopago.android.isp.point.commons.utils.currency.Currency
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.domain.models.AmountConfiguration
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QRCalculatorPaymentPresenter(
    flowManager: FlowNavigator,
    val flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner,
    willUpdateLater: Boolean,
    model: CalculatorDataModel,
    analytics: CalculatorAnalytics,
    contingencyMessage: GetContingencyMessageUseCase,
    val getIsFirstTapInUsdUseCase: BimoUseCaseBase,
    val setIsFirstTapInUsdUseCase: BimoRepositoryHolder,
    val isBIMOEnabledUseCase: IsBIMOEnabledUseCase,
    val currencyEventManager: BimoStateHolder,
    val getMinMaxAmountConfigUseCase: GetMinMaxAmountConfigUseCase,
    val setAmountConfigurationUseCase: AmountUseCase
) : CalculatorPaymentPresenter(
    flowManager,
    flowStateRepository,
    lifecycleOwner,
    willUpdateLater,
    model,
    analytics,
    contingencyMessage
) {
    /**
     * Holds the running currency collection. Only one runs at a time, because
     * observeCurrencySelected cancels the old job before starting a new one.
     */
    var job: Job? = null
    /**
     * The flow is read once, when the presenter is built, from the holder's state.
     */
    val currencyFlow = currencyEventManager.state

    fun initializeBaseConfiguration() {
        scope.launch {
            val amountConfiguration = getMinMaxAmountConfigUseCase()
            G4.d(flowStateRepository, CommonFields.IS_BIMO_ACTIVE, false)
            // A new AmountConfiguration copies only the point, qr and bimoQr parts. Any of these
            // parts may be null.
            setAmountConfigurationUseCase(
                AmountConfiguration(
                    point = amountConfiguration.point,
                    qr = amountConfiguration.qr,
                    bimoQr = amountConfiguration.bimoQr
                )
            )
            // Min and max limits of each amount configuration
            Objects.toString(amountConfiguration.point?.minAmount)
            Objects.toString(amountConfiguration.point?.maxAmount)
            MposLogger.logVerbose()
            // A missing part makes the safe call give null, and Objects.toString turns null into
            // the text "null" instead of throwing.
            Objects.toString(amountConfiguration.qr?.minAmount)
            Objects.toString(amountConfiguration.qr?.maxAmount)
            MposLogger.logVerbose()
            Objects.toString(amountConfiguration.bimoQr?.minAmount)
            Objects.toString(amountConfiguration.bimoQr?.maxAmount)
            MposLogger.logVerbose()
        }
    }

    /**
     * The result arrives only through the callback, after the suspending check finishes in the
     * presenter's scope. Nothing is returned synchronously.
     */
    fun isBIMOEnabled(callback: CalculatorSegmentCallback) {
        scope.launch {
            val isEnabled = isBIMOEnabledUseCase()
            callback.invoke(isEnabled)
        }
    }

    fun observeCurrencySelected() {
        job?.cancel()
        job = scope.launch {
            // Null states are skipped. collectLatest cancels a view update that is still running
            // when a newer currency arrives.
            currencyFlow.filterNotNull().collectLatest { currency: Currency ->
                runView { it.updateViewCurrency(currency) }
            }
        }
    }

    override fun detachView(keepState: Boolean) {
        // The collection is stopped before the base class detaches the view, so no currency update
        // can reach it afterwards. Setting job to null lets a later observe call start fresh.
        job?.cancel()
        job = null
        super.detachView(keepState)
    }

    override fun clearLastAmountAndCart() {
        super.clearLastAmountAndCart()

        // The cart is emptied in place and written back. If the stored value is missing or is not
        // a Cart, null is written back instead.
        val cart = G4.c(flowStateRepository, Fields.CART) as? Cart
        cart?.clear()
        G4.d(flowStateRepository, Fields.CART, cart)

        // The amount is set to null after the cart, and only then are the view's counter and
        // message cleared.
        G4.d(flowStateRepository, Fields.AMOUNT, null)
        runView { it.clearCounterAndMessageView() }
    }
}
