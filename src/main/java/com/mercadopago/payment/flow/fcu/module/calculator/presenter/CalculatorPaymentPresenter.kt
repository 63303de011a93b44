/*
 * Drives the calculator screen: it validates typed amounts, keeps the last amount entered, checks
 * integrator mode and moves the payment flow on. Tracking calls are forwarded unchanged to a
 * CalculatorTracker built from the same model and analytics. Amount checks read the IS_BIMO_ACTIVE
 * flow field each time and pass it to PaymentAmountValidator, whose outcome is sent back to the
 * view. Every view call goes through getView(), so nothing reaches the screen while no view is
 * attached.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.view.CalculatorView2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.PaymentAmountValidator
import java.math.BigDecimal

class CalculatorPaymentPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner,
    private var willUpdateLater: Boolean,
    override val model: CalculatorDataModel,
    override val analytics: CalculatorAnalytics
) : ActionMvpPointPresenter<CalculatorView2>(
    flowManager,
    flowStateRepository,
    lifecycleOwner
), CalculatorPresenterContract {

    /**
     * Built once from the constructor's model and analytics, so the three track methods behave
     * exactly as the tracker's own.
     */
    private val tracker = CalculatorTracker(model, analytics)

    override fun trackViewCalculator() {
        tracker.trackViewCalculator()
    }

    override fun trackCalculatorAddDescription() {
        tracker.trackCalculatorAddDescription()
    }

    override fun trackCalculatorTapNewAmount(amount: BigDecimal) {
        tracker.trackCalculatorTapNewAmount(amount)
    }

    /**
     * Reads the preference string stored under "last_amount" and returns ZERO when none is stored,
     * so "150.50" gives 150.50. catalogRepository must be a LastAmountRepositoryImpl whose
     * dataSource is a PreferencesDataSourceImpl, or the casts throw.
     */
    val lastAmount: BigDecimal
        get() {
            val lastAmountRepository =
                catalogRepository as LastAmountRepositoryImpl
            val amount = (lastAmountRepository.dataSource as PreferencesDataSourceImpl)
                .getString("last_amount", null)
                ?.let { BigDecimal(it) }
                ?: BigDecimal.ZERO
            return amount
        }

    fun saveSellerFlowInPreference(sellerFlow: String) {
        model.saveSellerFlow(sellerFlow)
    }

    /**
     * Of the three validator callbacks, the first is ignored, the second passes the maximum
     * allowed amount to the view, and the third tells the view the amount is allowed. With no view
     * attached, no validation runs.
     */
    fun updateAmount(value: BigDecimal) {
        getView()?.let { view ->
            val isBimoActive = getField(Fields.IS_BIMO_ACTIVE) as? Boolean ?: false
            PaymentAmountValidator(isBimoActive = isBimoActive).validateAmount(
                value,
                { _ -> },
                { maxAmountAllowed -> view.maximumAmountNotAllowed(maxAmountAllowed) },
                { view.allowAmount() }
            )
        }
    }

    fun checkAmountNotInitialAndGreaterMax(amount: BigDecimal, isNotInitial: Boolean) {
        // A missing or non-Boolean field counts as false.
        val isBimoActive = getField(Fields.IS_BIMO_ACTIVE) as? Boolean ?: false
        // The && short-circuits, so the validator is only built for non-initial amounts; an
        // initial amount always passes false.
        val isNotInitialAndGreaterMax = isNotInitial &&
            PaymentAmountValidator(isBimoActive = isBimoActive).isGreaterThanMax(amount)
        getView()?.handleAddAmount(amount, isNotInitialAndGreaterMax)
    }

    fun setLastAmount(lastAmount: BigDecimal) {
        // This has the same cast precondition as the lastAmount getter.
        val lastAmountRepository =
            catalogRepository as LastAmountRepositoryImpl
        lastAmountRepository.setLastAmount(lastAmount)
    }

    /**
     * Does nothing unless a user profile exists and the integration GCM mode preference is on. The
     * resolved DeviceRepo must be a UserProfileRepositoryImpl, or the cast throws.
     */
    fun checkIntegratorMode() {
        val deviceRepository: DeviceRepo =
            ServiceLocator.resolve(DeviceRepo::class.java, null)
        val userProfileRepository =
            deviceRepository as UserProfileRepositoryImpl
        val userProfile = userProfileRepository.getUserProfile()
        if (userProfile != null) {
            if (model.prefIntegrationGCMMode) {
                // Show the saved integrator name, or ask for one when none is stored
                val integratorName = model.prefIntegrationGCMName
                when (!integratorName.isNullOrEmpty()) {
                    true -> {
                        // The !! cannot fail here, because this branch runs only for a non-null,
                        // non-empty name.
                        getView()?.showIntegratorNameDialog(integratorName!!)
                    }
                    false -> {
                        getView()?.showRequestIntegratorNameDialog()
                    }
                }
            }
        }
    }

    fun nextStep(willUpdateLater: Boolean) {
        // The flag is stored before the view continues the payment, replacing the value given to
        // the constructor.
        this.willUpdateLater = willUpdateLater
        getView()?.continuePayment()
    }
}
