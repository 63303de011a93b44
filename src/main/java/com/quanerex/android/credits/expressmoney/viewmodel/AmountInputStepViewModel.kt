/*
 * Drives an amount-entry step of a server-defined flow. loadStep reads the step's components and
 * pushes each into its own LiveData for the view. validateInput re-parses and formats the typed
 * amount against the MoneyInput constraints. onContinueAction writes the parsed amount, the chosen
 * option and a refresh flag into the session data before handing the action to the base flow.
 * Validation and the session writes both look up components on the current step, so they do
 * nothing for a component the loaded step lacks.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.expressmoney.model.entities.components.ComponentList
import com.quanerex.android.credits.expressmoney.model.entities.components.ExpressMoneySnackBar
import com.quanerex.android.credits.expressmoney.model.entities.components.LinkText
import com.quanerex.android.credits.expressmoney.model.entities.components.MoneyInput
import com.quanerex.android.credits.expressmoney.model.entities.components.OptionSelector
import com.quanerex.android.credits.expressmoney.model.entities.components.SemiboldRow
import com.quanerex.android.credits.expressmoney.utils.CurrencyAmountParser
import com.quanerex.android.credits.expressmoney.views.state.AmountState
import com.quanerex.android.credits.expressmoney.views.state.ButtonState
import com.quanerex.android.credits.expressmoney.views.state.ContentState
import com.quanerex.android.credits.expressmoney.views.state.LabelValueState
import com.quanerex.android.credits.expressmoney.views.state.MessageState2
import com.quanerex.android.credits.expressmoney.views.state.OptionSelectorState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.components.types.IrrelevantAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import java.text.NumberFormat

class AmountInputStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {
    companion object {
        /**
         * Session key under which onContinueAction stores the shouldRefresh flag.
         */
        const val REFRESH_KEY = "refresh"
    }

    /**
     * Each private MutableLiveData is written only by this class and exposed read-only through the
     * LiveData declared beside it.
     */
    private val _inputTextState = MutableLiveData<ContentState.Content2>()
    val inputTextState: LiveData<ContentState.Content2> = _inputTextState

    private val _statusTextState = MutableLiveData<AmountState>()
    val statusTextState: LiveData<AmountState> = _statusTextState

    private val _confirmInfoRowState = MutableLiveData<LabelValueState.LabelValue>()
    val confirmInfoRowState: LiveData<LabelValueState.LabelValue> = _confirmInfoRowState

    private val _optionSelectorState = MutableLiveData<OptionSelectorState.OptionSelectorData>()
    val optionSelectorState: LiveData<OptionSelectorState.OptionSelectorData> = _optionSelectorState

    private val _actionBarState = MutableLiveData<MessageState2>()
    val actionBarState: LiveData<MessageState2> = _actionBarState

    private val _linkTextState = MutableLiveData<ButtonState.ButtonWithText>()
    val linkTextState: LiveData<ButtonState.ButtonWithText> = _linkTextState

    private val _snackBar = MutableLiveData<ExpressMoneySnackBar>()
    val snackBar: LiveData<ExpressMoneySnackBar> = _snackBar

    private val _footer = MutableLiveData<List<ButtonAction>>()
    val footer: LiveData<List<ButtonAction>> = _footer

    override fun getUrl() =
        "https://api.payments.example/credits/mobile/express-money/${getWorkflowManager().sessionId}"

    /**
     * Includes every class that loadStep looks up, plus IrrelevantAction, which this class never
     * queries.
     */
    override fun initComponentMapper(): List<Class<*>> = listOf(
        MoneyInput::class.java,
        PrimaryAction::class.java,
        IrrelevantAction::class.java,
        SemiboldRow::class.java,
        OptionSelector::class.java,
        LinkText::class.java,
        com.quanerex.android.credits.expressmoney.model.entities.components.ExpressMoneySnackBar::class.java,
        ComponentList::class.java,
        ButtonAction::class.java
    )

    /**
     * Each component found updates only its own LiveData; an absent component leaves any earlier
     * value in place.
     */
    override fun loadStep(step: Step) {
        _actionBarState.value = MessageState2.SpecView(step.data.title)

        componentManager.findComponent(MoneyInput::class.java, step.components)?.let {
            // The last argument is true when the currency has decimal places, so 2 gives true and
            // 0 gives false.
            _inputTextState.value = ContentState.Content2(
                it.title,
                it.hint,
                it.defaultValue,
                it.currency.decimalPlaces > 0
            )
        }

        componentManager.findComponent(SemiboldRow::class.java, step.components)?.let {
            _confirmInfoRowState.value = LabelValueState.LabelValue(it.label, it.value, it.detail, it.subvalue)
        }
        componentManager.findComponent(OptionSelector::class.java, step.components)?.let {
            _optionSelectorState.value = OptionSelectorState.OptionSelectorData(it.title, it.options)
        }
        // When both kinds are present the footer is written twice: first a single button from the
        // PrimaryAction, then the ButtonActions inside a ComponentList replace it.
        componentManager.findComponent(PrimaryAction::class.java, step.components)?.let { action ->
            _footer.value = mutableListOf(
                ButtonAction(
                    text = action.text,
                    action = action.action
                )
            )
        }

        // The findComponents result is asserted non-null, so a null lookup inside a ComponentList
        // throws.
        componentManager.findComponent(ComponentList::class.java, step.components)?.let {
            _footer.value = componentManager.findComponents(
                ButtonAction::class.java,
                it.components
            )!!.toMutableList()
        }
        (componentManager.findComponent(LinkText::class.java, step.components))?.let {
            _linkTextState.value = ButtonState.ButtonWithText(it.text, it.action)
        }
        (componentManager.findComponent(ExpressMoneySnackBar::class.java, step.components))?.let {
            _snackBar.value = it
        }
    }

    /**
     * Session values are keyed by each component's output name; the amount is stored as the parsed
     * digit string, so "1,234.50" becomes "123450".
     */
    private fun updateSessionData(amountOutputValue: String, optionOutputValue: String, shouldRefresh: Boolean) {
        componentManager.findComponent(MoneyInput::class.java, step.components)?.let {
            val parsedAmount = CurrencyAmountParser.parseAmount(amountOutputValue, it.currency).toString()
            workflowManager.sessionData[it.output] = parsedAmount
        }
        componentManager.findComponent(OptionSelector::class.java, step.components)?.let {
            workflowManager.sessionData[it.output] = optionOutputValue
        }
        // The refresh flag is written even when neither component is on the step.
        workflowManager.sessionData[REFRESH_KEY] = shouldRefresh
    }

    fun onContinueAction(
        action: Action?,
        activity: Activity,
        amountOutputValue: String,
        optionOutputValue: String,
        shouldRefresh: Boolean
    ) {
        // The session data is written before onAction runs, so whatever handles the action sees
        // the new values.
        updateSessionData(amountOutputValue, optionOutputValue, shouldRefresh)
        onAction(action, activity)
    }

    fun validateInput(value: String) {
        componentManager.findComponent(MoneyInput::class.java, step.components)?.let {
            // If the digits exceed inputMaxLength, only the last one is dropped: with a limit of
            // 5, 123456 becomes 12345, and a longer value stays too long.
            var amount = CurrencyAmountParser.parseAmount(value, it.currency)
            if (amount.toString().length > it.inputMaxLength) {
                amount = amount.toString().dropLast(1).toInt()
            }
            // The Int is formatted as whole currency units, so with 2 decimal places 12345 shows
            // as 12345 units followed by two zero decimals.
            val formattedAmount =
                NumberFormat.getCurrencyInstance(CurrencyAmountParser.localeFor(it.currency)).let { formatter ->
                    formatter.maximumFractionDigits = it.currency.decimalPlaces
                    formatter.minimumFractionDigits = it.currency.decimalPlaces

                    val text = formatter.format(amount)
                    // For any currency code other than ARS, a space goes in after as many
                    // characters as the symbol has, so "$1.00" with a one-character symbol becomes
                    // "$ 1.00".
                    if ("ARS" == formatter.currency.currencyCode) {
                        text
                    } else {
                        StringBuilder(text)
                            .insert(formatter.currency.getSymbol(CurrencyAmountParser.localeFor(it.currency)).length, " ")
                            .toString()
                    }
                }
            // The first matching constraint in list order wins. With condition "100000", an amount
            // of 150000 matches max_value; unknown types never match, and with no match the key is
            // "default".
            val constraint = it.constraints.firstOrNull { constraint ->
                when (constraint.type) {
                    "max_value" -> amount.toInt() > constraint.condition.toInt()
                    "min_value" -> amount.toInt() < constraint.condition.toInt()
                    else -> false
                }
            }?.type ?: "default"

            // The key also picks the message from statusText, and a missing entry gives a null
            // message; "default" yields the untitled state, any violated constraint the titled
            // one.
            if (constraint == "default") {
                _statusTextState.value = AmountState.UntitledAmountState(
                    it.statusText[constraint]?.message,
                    formattedAmount
                )
            } else {
                _statusTextState.value = AmountState.TitledAmountState(
                    it.statusText[constraint]?.message,
                    formattedAmount
                )
            }
        }
    }
}
