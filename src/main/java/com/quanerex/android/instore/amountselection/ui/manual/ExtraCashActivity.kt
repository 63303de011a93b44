/*
 * Shows a calculator for entering an extra cash amount and starts checkout with it plus an amount
 * read from the launching intent. getInjectedView builds the CalculatorView from the
 * calculatorInfo settings. The calculator reports each change to onAmountChanged, which runs every
 * registered button's custom rule and stores currentAmount. setupActions registers the checkout
 * button: its rule enables it only while the amount is valid, and its action tracks the event and
 * then calls startCheckout. The methods that use calculatorView depend on getInjectedView having
 * run first.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.amountselection.models.AmountValidationData
import com.quanerex.android.instore.amountselection.ui.AbstractAmountActivity
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.calculator.ui.view.AmountCallback
import com.quanerex.android.instore.calculator.ui.view.CalculatorView
import com.quanerex.android.instore.calculator.ui.view.CalculatorViewParameters
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.dtos.ExtraAmount
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import java.math.BigDecimal
import java.util.Locale

/** Activity for entering and confirming an extra cash amount. */
@StabilityInferred(parameters = 0)
public class ExtraCashActivity : AbstractAmountActivity<AbstractAmountViewModel>(), AmountCallback {

    /**
     * Assigned only in getInjectedView; disableAllButtons, initViews, canExecuteAction and
     * onResume throw if they run before it.
     */
    private lateinit var calculatorView: CalculatorView
    /**
     * Starts at zero, so canExecuteAction validates zero until the calculator reports its first
     * change.
     */
    private var currentAmount: BigDecimal = BigDecimal.ZERO

    override fun disableAllButtons() {
        super.disableAllButtons()
        // Also locks the calculator, so the amount cannot change while the buttons are disabled.
        calculatorView.setIsEditable(false)
    }

    override fun initViews() {
        val amountFieldSimple = calculatorView.findViewById<AndesAmountFieldSimple>(ResourceIds.amount_field)
        // Feeds the field's current value through the amount field manager so the starting value
        // is processed; this is skipped when the manager is null.
        calculatorView.amountFieldManager?.onAmountChanged(amountFieldSimple.value)
        calculatorView.setIsEditable(true)
    }

    override fun getInjectedView(): View {
        calculatorView = CalculatorView(this).apply {
            id = ResourceIds.custom_calculator_view
        }

        // Each setting below is null when calculatorInfo or its uiConfig is null.
        val title = calculatorInfo?.uiConfig?.title
        val calculatorParameters = CalculatorViewParameters
            .Builder(this)
            .apply {
                validations = calculatorInfo?.validations
                message = calculatorInfo?.message
                this.title = title
                entryMode = calculatorInfo?.uiConfig?.amountEntryMode
                currency = calculatorInfo?.uiConfig?.currency
            }
            .build()
        calculatorView.setupView(calculatorParameters)
        return calculatorView
    }

    override fun getAmountInputView(): AmountTracker {
        val tracker = TrackOrchestrator(arrayOf<Tracker2>(MelidataTracker2()))
        // The casts to SessionRepositoryImpl and TrackAdditionalInfoHolder throw
        // ClassCastException if the holders supply other types.
        return ExtraCashTracker(
            tracker,
            (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl).orCreateSession,
            (TrackingProviderHolder.getInstance().getTrackingProvider() as TrackAdditionalInfoHolder).getAdditionalInfo()
        )
    }

    override fun getDefaultTitle(): String = ""

    /**
     * Validates the last amount stored by onAmountChanged rather than reading the field.
     */
    override fun canExecuteAction(): Boolean = calculatorView.validateAmount(currentAmount)

    override fun onAmountChanged(amount: BigDecimal, valid: Boolean) {
        // Each button's rule receives its key, the new amount and its validity, and buttons
        // without a rule are skipped; because currentAmount is updated afterwards, a rule reading
        // currentAmount still sees the previous value.
        buttonsById.forEach {
            it.value.customRule?.invoke(AmountValidationData(it.key, amount, valid))
        }
        currentAmount = amount
    }

    override fun onResume() {
        super.onResume()
        calculatorView.setFocus()
    }

    override fun setupActions() {
        // Nothing is registered when calculatorInfo or uiConfig is null, and null dynamicActions
        // become an empty list.
        calculatorInfo?.uiConfig?.let { uiConfig ->
            dynamicActionsLayout.setupActions(uiConfig.dynamicActions ?: emptyList(), "extra_cash")
            dynamicActionsLayout.listener = this@ExtraCashActivity

            // If the intent amount is missing or unparseable, the continue event is still tracked
            // but checkout never starts. The extra amount's type is lowercased with Locale.ROOT,
            // so it is "extra_cash" on every device locale.
            calculatorInfo?.buttonIds?.checkoutButtonId?.let { buttonId ->
                registerButton(
                    item = buttonId,
                    action = { action ->
                        viewModel.trackContinueEvent(action.trackingInfo, currentAmount)
                        lazyAmount.value?.let { amount ->
                            startCheckout(
                                action,
                                amount,
                                storeResponse,
                                listOf(ExtraAmount(currentAmount, "EXTRA_CASH".lowercase(Locale.ROOT)))
                            )
                        }
                    },
                    customRule = { amountValidationData ->
                        calculatorInfo?.buttonIds?.checkoutButtonId?.also { checkoutButtonId ->
                            buttonsById[checkoutButtonId]?.button?.isEnabled = amountValidationData.valid
                        }
                    }
                )
            }
        }
    }

    /**
     * Parsed once on first access: "12.50" gives 12.50, while "abc" or a missing extra gives null.
     */
    private val lazyAmount = lazy {
        intent?.getStringExtra("amount")?.toBigDecimalOrNull()
    }
}
