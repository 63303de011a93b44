/*
 * Backs a loan simulator step in which the user picks a requested amount and then an installment
 * option, and exposes each part of the screen as LiveData. loadStep reads the step's components
 * into those LiveData and into the private offer and option lists. initOptionsSelection or
 * onRequestAmountSelected then chooses an offer, enables only the options that offer supports and
 * auto-selects one, and onOptionSelected fills in the detail text for the chosen option. onAction
 * writes the amount and option chosen last into the workflow session data before handing the
 * action on.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.credits.merchant.enrollment.model.StepDataSimulator
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import com.quanerex.android.credits.merchant.enrollment.model.entities.Offer
import com.quanerex.android.credits.merchant.enrollment.model.entities.OfferComponent
import com.quanerex.android.credits.merchant.enrollment.model.entities.Option
import com.quanerex.android.credits.merchant.enrollment.model.entities.OptionComponentFTL
import com.quanerex.android.credits.merchant.enrollment.model.entities.OptionComponentSPL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.AmountSelector
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ComponentList
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.Confirm
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LinkText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OptionsSelectorFTL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.OptionsSelectorSPL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RegularRow
import com.quanerex.android.credits.merchant.enrollment.utils.AvailableOptions
import com.quanerex.android.credits.merchant.enrollment.utils.LocaleUtils
import com.quanerex.android.credits.merchant.enrollment.views.state.AmountState
import com.quanerex.android.credits.merchant.enrollment.views.state.ContentState
import com.quanerex.android.credits.merchant.enrollment.views.state.ContentTextState
import com.quanerex.android.credits.merchant.enrollment.views.state.OptionsState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class SimulatorStepViewModel(extraData: Bundle, stepId: String) :
    AbstractClientFlowViewModel(extraData, stepId) {

    override val url: String
        get() = "https://api.payments.example/credits/mobile/merchant/enrollment/${workflowManager.sessionId}"

    /**
     * Every component type that loadStep, loadOptionSelector and onAction look up in this class
     * appears in this list.
     */
    override fun initComponentMapper(): List<Class<*>> {
        return listOf(
            PrimaryAction::class.java,
            AmountSelector::class.java,
            OptionsSelectorSPL::class.java,
            OptionsSelectorFTL::class.java,
            Confirm::class.java,
            RegularRow::class.java,
            LinkText::class.java,
            ComponentList::class.java,
            ButtonAction::class.java,
        )
    }

    private val _requestAmountTitleState = MutableLiveData<ContentTextState>()
    val requestAmountTitleState: LiveData<ContentTextState> = _requestAmountTitleState

    private val _requestAmountState = MutableLiveData<AmountState>()
    val requestAmountState: LiveData<AmountState> = _requestAmountState

    private val _optionsTitleState = MutableLiveData<ContentTextState>()
    val optionsTitleState: LiveData<ContentTextState> = _optionsTitleState

    private val _optionsState = MutableLiveData<OptionsState>()
    val optionsState: LiveData<OptionsState> = _optionsState

    private val _returnAmountDescriptionState = MutableLiveData<ContentTextState>()
    val returnAmountDescriptionState: LiveData<ContentTextState> = _returnAmountDescriptionState

    private val _optionInfoState = MutableLiveData<ContentState>()
    val optionInfoState: LiveData<ContentState> = _optionInfoState

    private val _linkTextState = MutableLiveData<LinkText>()
    val linkTextState: LiveData<LinkText> = _linkTextState

    private val _footer = MutableLiveData<List<ButtonAction>>()
    val footer: LiveData<List<ButtonAction>> = _footer

    /**
     * Holds one render state per option, index-aligned with the option strings in optionsState.
     * loadOptionSelector rebuilds it, renderOptions sets enabled or disabled per offer, and
     * onOptionSelected moves the pressed mark.
     */
    private val optionsRenderState = ArrayList<AvailableOptions>()
    /**
     * Lazy, so the cast of step.data happens on first use, from getFormattedNumber or
     * onRequestAmountSelected.
     */
    private val stepData by lazy { step.data as StepDataSimulator }
    private var offerComponents: List<OfferComponent>? = null
    private var optionsComponentFTL: List<OptionComponentFTL>? = null
    private var optionsComponentSPL: List<OptionComponentSPL>? = null
    /**
     * Starts at 0.0 and 0, so onAction writes these defaults when no amount or option has been
     * chosen.
     */
    private var requestedAmountSelected: Double? = 0.0
    private var optionSelectedValue: Int? = 0
    private var offerSelected: Offer? = null
    /**
     * Set only from a RegularRow in loadStep. renderInfo checks isInitialized before reading it,
     * so no option detail is published while it is unset.
     */
    private lateinit var totalAmountText: String
    private lateinit var totalAmountSubvalueText: String

    override fun loadStep(step: Step) {
        // The initial amount display uses the last offer in the list, the same one that
        // initOptionsSelection later selects.
        componentManager.f(AmountSelector::class.java, step.components)?.let { amountSelector ->
            _requestAmountTitleState.value = ContentTextState(amountSelector.text)
            offerComponents = amountSelector.offers
            offerComponents?.let {
                _requestAmountState.value = AmountState.SelectedAmountState(
                    it.lastIndex,
                    it.last().requestedAmountText.format(
                        getFormattedNumber(it.last().value)
                    )
                )
            }
        }
        // If the step also has a ComponentList, its block runs afterwards, so its buttons and its
        // first RegularRow replace the footer and total texts set here.
        componentManager.f(Confirm::class.java, step.components)?.let { confirm ->
            componentManager.f(PrimaryAction::class.java, confirm.components)?.let { primaryAction ->
                _footer.value = arrayListOf(
                    ButtonAction(
                        text = primaryAction.text,
                        action = primaryAction.action
                    )
                )
            }
            componentManager.f(RegularRow::class.java, confirm.components)?.let { regularRows ->
                totalAmountText = regularRows.value
                totalAmountSubvalueText = regularRows.subvalue ?: ""
                _returnAmountDescriptionState.value = ContentTextState(regularRows.detail)
            }
        }
        componentManager.f(ComponentList::class.java, step.components)?.let { buttonList ->
            _footer.value = componentManager.c(ButtonAction::class.java, buttonList.components)!!
                .toMutableList()

            componentManager.c(RegularRow::class.java, buttonList.components)?.firstOrNull()?.let {
                totalAmountText = it.value
                totalAmountSubvalueText = it.subvalue ?: ""
                _returnAmountDescriptionState.value = ContentTextState(it.detail)
            }
        }
        // Runs after the total texts are set, but it only builds option lists. Option detail is
        // rendered later, in renderInfo.
        loadOptionSelector()
        componentManager.f(LinkText::class.java, step.components)?.let { linkText ->
            this._linkTextState.value = linkText
        }
    }

    private fun loadOptionSelector() {
        // Cleared so that loading a step again does not add states to the ones already there. When
        // both FTL and SPL selectors are present, both append to this one list.
        optionsRenderState.clear()
        componentManager.f(OptionsSelectorFTL::class.java, step.components)?.let { optionsSelector ->
            _optionsTitleState.value = ContentTextState(optionsSelector.text)
            val options = ArrayList<String>()
            optionsComponentFTL = optionsSelector.options
            optionsSelector.options.forEach() { option ->
                options.add(option.option)
                optionsRenderState.add(AvailableOptions.STATE_NORMAL)
            }
            _optionsState.value = OptionsState.StringOptionsState(
                options
            )
        }
        componentManager.f(OptionsSelectorSPL::class.java, step.components)?.let { optionsSelector ->
            _optionsTitleState.value = ContentTextState(optionsSelector.text)
            val options = ArrayList<String>()
            optionsComponentSPL = optionsSelector.options
            optionsSelector.options.forEach() { option ->
                options.add(option.option)
                optionsRenderState.add(AvailableOptions.STATE_NORMAL)
            }
            _optionsState.value = OptionsState.StringOptionsState(
                options
            )
        }
    }

    /**
     * Example: with states [NORMAL, PRESSED, DISABLE], selecting 0 gives [PRESSED, NORMAL,
     * DISABLE]. A position beyond the list, such as 5 with three entries, marks the last entry,
     * index 2, as pressed.
     */
    fun onOptionSelected(optionPosition: Int) {
        optionsRenderState.forEachIndexed() { index, availableOptions ->
            if (AvailableOptions.STATE_PRESSED == availableOptions) {
                optionsRenderState[index] = AvailableOptions.STATE_NORMAL
            }
        }
        if (optionsRenderState.lastIndex >= optionPosition) {
            optionsRenderState[optionPosition] = AvailableOptions.STATE_PRESSED
        } else {
            val indexLast = optionsRenderState.lastIndex
            optionsRenderState[indexLast] = AvailableOptions.STATE_PRESSED
        }
        _optionsState.postValue(OptionsState.AvailableOptionsState(optionsRenderState))
        // The options of the offer chosen in onRequestAmountSelected supply the amounts shown for
        // this position.
        renderInfo(optionPosition, offerSelected?.options)
    }

    /**
     * Finds the offer option whose installments equal the value of the option component at this
     * position. An FTL component produces a full header, main and footer state, and an SPL
     * component produces a short state. Both fill in the total amount and the extra detail from
     * that option.
     */
    private fun renderInfo(optionPositionSelected: Int, options: List<Option>?) {
        val optionsComponent: OptionComponentFTL? = optionsComponentFTL?.get(optionPositionSelected)
        optionsComponent?.let { optionSelector ->
            val option: Option? = options?.firstOrNull { option ->
                option.installments == optionsComponentFTL?.get(optionPositionSelected)?.value
            }
            // Recorded even when no detail is published, so onAction still stores the chosen
            // option.
            optionSelectedValue = optionSelector.value
            if (::totalAmountText.isInitialized) {
                _optionInfoState.value = ContentState.FullContentState(
                    optionSelector.headerText,
                    optionSelector.mainText?.format(getFormattedNumber(option?.installmentsAmount)),
                    optionSelector.footerText,
                    totalAmountText.format(getFormattedNumber(option?.totalAmount)),
                    totalAmountSubvalueText.format(option?.extraDetail ?: "")
                )
            }
        }
        val optionsComponentSPL: OptionComponentSPL? =
            optionsComponentSPL?.get(optionPositionSelected)
        optionsComponentSPL?.let { optionSelector ->
            val option: Option? = options?.firstOrNull { option ->
                option.installments == optionsComponentSPL?.value
            }
            optionSelectedValue = optionSelector.value
            if (::totalAmountText.isInitialized) {
                _optionInfoState.value = ContentState.ShortContentState(
                    optionSelector.primaryText,
                    totalAmountText.format(getFormattedNumber(option?.totalAmount)),
                    totalAmountSubvalueText.format(option?.extraDetail ?: "")
                )
            }
        }
    }

    /**
     * Selecting an amount shows its text, finds the step offer whose requestedAmount equals the
     * component's value, then enables or disables the options for that offer.
     */
    fun onRequestAmountSelected(requestAmountPosition: Int) {
        val offerComponent = offerComponents?.get(requestAmountPosition)
        requestedAmountSelected = offerComponent?.value

        _requestAmountState.postValue(
            AmountState.ValueState(
                offerComponent?.let { offerComponent ->
                    offerComponent.requestedAmountText?.format(
                        getFormattedNumber(offerComponent.value)
                    )
                }
            )
        )

        // If no offer matches, offerSelected is null, and renderOptions then marks every option as
        // disabled.
        offerSelected = stepData.offers.firstOrNull { offer ->
            offer.requestedAmount == offerComponent?.value
        }
        renderOptions(offerSelected?.options)
        // renderOptions has just replaced every state with NORMAL or DISABLE. This loop therefore
        // auto-selects the enabled option with the highest index. Example: [NORMAL, NORMAL,
        // DISABLE] selects index 1, and if none is NORMAL, nothing is selected.
        for (optionIndex in optionsRenderState.lastIndex downTo 0) {
            if (AvailableOptions.STATE_NORMAL == optionsRenderState[optionIndex]) {
                onOptionSelected(optionIndex)
                break
            }
        }
    }

    /**
     * An option is NORMAL when the offer has an option with the same installments value, and
     * DISABLE otherwise. Both loops write from index 0, matching the order in which
     * loadOptionSelector appended states.
     */
    private fun renderOptions(options: List<Option>?) {
        var index = 0
        optionsComponentFTL?.forEach { option ->
            val installment = options?.firstOrNull { option.value == it.installments }
            if (installment != null) {
                optionsRenderState[index] = AvailableOptions.STATE_NORMAL
            } else {
                optionsRenderState[index] = AvailableOptions.STATE_DISABLE
            }
            index++
        }
        index = 0
        optionsComponentSPL?.forEach { option ->
            val installment = options?.firstOrNull { option.value == it.installments }
            if (installment != null) {
                optionsRenderState[index] = AvailableOptions.STATE_NORMAL
            } else {
                optionsRenderState[index] = AvailableOptions.STATE_DISABLE
            }
            index++
        }
    }

    /**
     * Selects the last offer component, the default that loadStep already displays, so the options
     * and detail are filled in without user input.
     */
    fun initOptionsSelection() {
        offerComponents?.let {
            onRequestAmountSelected(it.lastIndex)
        }
    }


    /**
     * Stores the selected amount and option in the session data, then handles the action.
     */
    fun onAction(action: Action?, activity: Activity) {
        // Each value is stored under the output key named by its selector component. An FTL and an
        // SPL selector both store the same optionSelectedValue.
        componentManager.f(AmountSelector::class.java, step.components)?.also { amountSelector ->
            val output = amountSelector.output
            requestedAmountSelected?.let { requestedAmountSelected ->
                workflowManager.sessionData[output] = requestedAmountSelected.toDouble()
            }
        }

        componentManager.f(OptionsSelectorFTL::class.java, step.components)?.let { optionSelector ->
            val output = optionSelector.output
            optionSelectedValue?.let { optionSelectedValue ->
                workflowManager.sessionData.put(output, optionSelectedValue.toInt())
            }
        }

        componentManager.f(OptionsSelectorSPL::class.java, step.components)?.let { optionSelector ->
            val output = optionSelector.output
            optionSelectedValue?.let { installmentSelected ->
                workflowManager.sessionData.put(output, installmentSelected.toInt())
            }
        }

        // The Activity is passed as a Context, so this calls the two-argument onAction that takes
        // a Context, not this method again.
        onAction(action, activity as Context)
    }

    // Shows two decimal places only when the amount has a fractional part.
    private fun getFormattedNumber(number: Double?): String {
        // A null amount produces an empty string, which the callers then pass into their format
        // strings.
        number?.let { amount ->
            val amountFormatted = "%.2f".format(amount)
            // The amount is formatted to two places and split on the default locale's decimal
            // separator to read the fraction. Example: 1500.0 gives "1500.00", so the fraction is
            // 0 and no decimals are shown, while 1500.5 gives "1500.50", so the fraction is 50 and
            // two decimals are shown.
            val decimalPart = amountFormatted.split(DecimalFormatSymbols.getInstance().decimalSeparator).toTypedArray()[1].toInt()
            val options = if (decimalPart > 0) {
                Currency(stepData.currency.locale, 2)
            } else {
                Currency(stepData.currency.locale, 0)
            }
            // The minimum and maximum fraction digits are both set to the chosen count, which
            // fixes the number of decimals whatever the currency's default is.
            val currencyInstance = NumberFormat.getCurrencyInstance(LocaleUtils.getLocale(options)).apply {
                minimumFractionDigits = options.decimalPlaces
                maximumFractionDigits = options.decimalPlaces
            }
            return currencyInstance.format(amount)
        }
        return ""
    }
}
