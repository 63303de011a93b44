/*
 * Runs the start of a new payment, taking either a typed amount when the cart is empty or the cart
 * total otherwise. attachView hands this presenter's view, coroutine scope, flow state and
 * callbacks to the CartPaymentPresenter, and detachView clears the view and callbacks again.
 * setupPayment passes this presenter as the ConfigurationListener: success starts the payment, and
 * error stops loading and shows a snackbar. State is shared through the flow fields CART, AMOUNT,
 * DESCRIPTION and IS_BIMO_ACTIVE, read with getField and written with setField.
 */
package com.mercadopago.payment.flow.fcu.activities

import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields.AMOUNT
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields.CART
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields.DESCRIPTION
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields.IS_BIMO_ACTIVE
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import com.mercadopago.payment.flow.fcu.module.newpayment.CalculatorTracking
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.PaymentAmountValidator
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * Anchored at the start: a run of word characters or spaces, then characters from "(", word
 * characters and spaces, ending in ")". For example, "Coffee (large)" matches.
 */
private const val AMOUNT_PATTERN = "^[\\w ]+[(\\w ]+[)]"
/**
 * Anchored at the start: one or two digits, a space, then word characters. For example, "12
 * Coffee" matches.
 */
private const val DUPLICATED_DESCRIPTION_PATTERN = "^[0-9]{1,2} [\\w ]+"

/**
 * pixKeyModel and reversalsHelper are resolved from ServiceLocator when not passed in, and
 * flowManager and flowStateRepository go only to the base presenter.
 */
class NewPaymentPresenter(
    private val paymentInitializer: CartPaymentPresenter,
    private val initializer: PointFlowMarker,
    private val integrationRepository: ReceiptRepo,
    paymentHistoryRepository: TerminalRepo,
    private val analytic: CalculatorTracking,
    private val sellerRepository: StatusRepo,
    private val sessionRepository: SessionInfoSource,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val pixKeyModel: PixKeyModel = ServiceLocator.resolve(PixKeyModel::class.java, null),
    private val reversalsHelper: PaymentHelper = ServiceLocator.resolve(PaymentHelper::class.java, null)
) : ActionMvpPointPresenter<ValueChangeListener>(flowManager, flowStateRepository), ConfigurationListener {

    override fun configurationError(message: String?) {
        // The view reached here is the one attachView gave to paymentInitializer, so nothing
        // happens after detachView.
        paymentInitializer.view?.setLoading(false)
        paymentInitializer.view?.showErrorSnackBar()
    }

    override fun configurationSuccess() {
        startPayment()
    }

    fun setupPayment() {
        // Initialization runs in the presenter's scope, with this presenter as the listener for
        // its outcome.
        scope.launch {
            initializer.initialize(this@NewPaymentPresenter)
        }
    }

    override fun detachView(shouldFinish: Boolean) {
        // The base detach runs first. After it, the view and the fallback, cancel and complete
        // callbacks are dropped so paymentInitializer keeps nothing that points at the old screen.
        super.detachView(shouldFinish)
        paymentInitializer.view = null
        paymentInitializer.onFallback = null
        paymentInitializer.onCancel = null
        paymentInitializer.onComplete = null
    }

    override fun attachView(view: ValueChangeListener) {
        // All of these must be set before a payment starts, because paymentInitializer reports
        // through them. A cancel restarts startPayment, and a completion is routed by
        // onInitializePayment.
        super.attachView(view)
        paymentInitializer.view = view
        paymentInitializer.scope = scope
        paymentInitializer.onFallback = ActionDispatcher(this, 25)
        paymentInitializer.onCancel = ::startPayment
        paymentInitializer.flowState = flowState
        paymentInitializer.onComplete = ::onInitializePayment
    }

    // Forwards the next step to the fragment of the page currently shown (0: calculator, 1: catalog).
    private fun onInitializePayment() {
        view?.let {
            // The cast throws if the attached view is not a NewPaymentActivity.
            val activity = it as NewPaymentActivity
            // Any page index other than 0 or 1 does nothing.
            when (activity.requireBinding(null).pager.currentItem) {
                0 -> activity.calculatorFragment?.onNextStep()
                1 -> activity.catalogFragment?.nextStep()
            }
        }
    }

    private fun isValidAmount(value: BigDecimal): Boolean {
        val cart = getCart()
        // If IS_BIMO_ACTIVE is missing or not a Boolean, the validator runs with false.
        val validator = PaymentAmountValidator(isBimoActive = getField(IS_BIMO_ACTIVE) as? Boolean ?: false)

        return when {
            // With items in the cart, the passed value is ignored and only the cart total is
            // checked against the limits.
            cart.isEmpty() -> validator.isWithinLimits(amount = value)
            else -> validator.isWithinLimits(amount = cart.totalCartAmount)
        }
    }

    private fun startPayment() {
        // If there is no Cart in the flow fields, nothing starts.
        val cart = getField(CART) as? Cart ?: return

        // A non-empty cart skips the typed amount and the description cleanup, and its amount goes
        // straight to applyCartAmount.
        when (cart.isEmpty()) {
            true -> {
                // With no view attached, the amount is zero, and it still goes through
                // isAmountAllowed.
                val value = (view as NewPaymentActivity?)?.amount ?: BigDecimal.ZERO

                // A rejected amount leaves every field untouched. AMOUNT and DESCRIPTION are
                // written before the validations so those validations see the new values.
                if (paymentInitializer.isAmountAllowed(value)) {
                    setField(AMOUNT, value)
                    sanitizeDescription()
                    paymentInitializer.executeTemporaryValidations()
                }
            }
            else -> paymentInitializer.applyCartAmount(cart, flowState)
        }
    }

    fun updateAmountText() {
        val cart = getField(CART) as? Cart ?: return

        when (cart.isEmpty()) {
            false -> {
                val amount = cart.totalCartAmount
                // The currency comes from the session. If the formatter returns null, the text
                // shown is empty.
                val value = CurrencyFormatter2.formatAmount(sessionRepository.getSessionInfo().currency, amount) ?: ""

                // The cart is non-empty here, so isValidAmount checks this same cart total.
                view?.onValueChanged(amount = value, isValid = isValidAmount(amount))
            }
            else -> view?.onValueChanged(amount = "", isValid = false)
        }
    }

    /**
     * Sanitizes the description: a value like "Description (Larger description)" keeps only the
     * part before " (", and a value starting with a one- or two-digit number is cleared.
     * A missing description is set to an empty one.
     */
    private fun sanitizeDescription() {
        val key = DESCRIPTION
        // Any stored object is turned into its text form before the patterns are tried.
        val value = getField(key)?.toString()

        if (value != null) {
            when {
                Regex(AMOUNT_PATTERN).containsMatchIn(input = value) -> {
                    // "Coffee (large)" becomes "Coffee". "Coffee(large)" also matches the pattern,
                    // but has no " (", so split keeps it unchanged.
                    val newValue = value.split(" (").first()
                    setField(key, newValue)
                }
                // This is tried only when the first pattern fails, so "2 Coffee (large)" becomes
                // "2 Coffee" while "2 Coffee" is cleared.
                Regex(DUPLICATED_DESCRIPTION_PATTERN).containsMatchIn(input = value) -> {
                    setField(key, "")
                }
            }

            // A description that matches neither pattern is kept as it is.
            return
        }

        setField(key, "")
    }
}
