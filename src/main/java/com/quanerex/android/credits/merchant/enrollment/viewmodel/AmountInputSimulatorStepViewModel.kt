/*
 * Runs one step of a loan amount simulator. When the step loads, it picks typed components out of
 * the step's component list and publishes them as LiveData states for the view: amount field setup
 * and status text, dropdown installment options, payments card, footer buttons and rows, renewal
 * and active-loan data, and a snackbar. User input comes back through onAmountFieldUpdated and
 * onContinueAction. These check the amount against the limits saved by loadStep, write the amounts
 * and the chosen dropdown value into the workflow session data, and then dispatch the action. The
 * chosen option is held both in simulatorDropdownSelectedOption and in the is_selected flags of
 * the stored option list, and updateSelection keeps the two in step. loadStep must run before
 * validation, continue or the payments-plan call, because they dereference the constraints,
 * messages, config and selection it stores.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.credits.merchant.enrollment.model.entities.AmountFieldConstraint
import com.quanerex.android.credits.merchant.enrollment.model.entities.AmountFieldStatusText
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOptionFTL
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOptionSPL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ActiveLoan
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.AmountField
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.AmountInput
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.ComponentList
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsAmountRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCustomRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCustomizableHeader
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsSeparator
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.DropdownOptionsFTL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.DropdownOptionsSPL
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.FixedAmount
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LightRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LinkText
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.MoneyAmount
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.PaymentsCard
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RegularRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RenewalDetail
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.Snackbar
import com.quanerex.android.credits.merchant.enrollment.utils.LocaleUtils
import com.quanerex.android.credits.merchant.enrollment.utils.MoneyAmountSizeParser
import com.quanerex.android.credits.merchant.enrollment.views.ActiveLoanBottomSheetFragment
import com.quanerex.android.credits.merchant.enrollment.views.EnrollmentAmountInputSimulatorDropdownOptionsFragment
import com.quanerex.android.credits.merchant.enrollment.views.state.ContentTextState
import com.quanerex.android.credits.merchant.enrollment.views.state.DetailItemState
import com.quanerex.android.credits.merchant.enrollment.views.state.DropdownOptionsSelectedOptionState
import com.quanerex.android.credits.merchant.enrollment.views.state.DropdownOptionsState
import com.quanerex.android.credits.merchant.enrollment.views.state.FooterAmountInfoState
import com.quanerex.android.credits.merchant.enrollment.views.state.InstallmentInfoState
import com.quanerex.android.credits.merchant.enrollment.views.state.MoneyAmountState
import com.quanerex.android.credits.merchant.enrollment.views.state.PaymentsCardState
import com.quanerex.android.credits.merchant.enrollment.views.state.SimulatorAmountConfigState
import com.quanerex.android.credits.merchant.enrollment.views.state.StatusTextState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBar
import com.quanerex.android.fluxclient.model.entities.components.types.BarSecondaryAction
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.model.entities.components.types.PrimaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import java.text.NumberFormat
import kotlin.math.floor

/**
 * View model for the step, built from the flow's extra data and step id. The view observes the
 * read-only LiveData properties, and only this class writes their private mutable backing fields.
 */
class AmountInputSimulatorStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractClientFlowViewModel(extraData, stepId) {

    /**
     * Holds the dropdown title, icon id and icon visibility. loadDropdownOptions sets it, and a
     * later call replaces it.
     */
    private val _dropdownOptionsTitleState = MutableLiveData<DropdownOptionsState?>()
    val dropdownOptionsTitleState: LiveData<DropdownOptionsState?> get() = _dropdownOptionsTitleState

    /**
     * Holds the installment header. FTL options fill header, footer and amount, while SPL options
     * fill only the amount and clear the other two.
     */
    private val _dropdownOptionsHeaderState = MutableLiveData<InstallmentInfoState?>()
    val dropdownOptionsHeaderState: LiveData<InstallmentInfoState?> get() = _dropdownOptionsHeaderState

    /**
     * Holds the title and value of the chosen option, rewritten on every FTL or SPL selection.
     */
    private val _dropdownOptionsSelectedOptionStateState = MutableLiveData<DropdownOptionsSelectedOptionState?>()
    val dropdownOptionsSelectedOptionStateState: LiveData<DropdownOptionsSelectedOptionState?> get() = _dropdownOptionsSelectedOptionStateState

    private val _paymentsCardState = MutableLiveData<PaymentsCardState?>()
    val paymentsCardState: LiveData<PaymentsCardState?> get() = _paymentsCardState

    /**
     * Holds the ButtonAction components found inside the step's ComponentList, published as a
     * mutable list copy.
     */
    private val _footer = MutableLiveData<MutableList<ButtonAction>?>()
    val footer: LiveData<MutableList<ButtonAction>?> get() = _footer

    private val _returnAmountDescriptionState = MutableLiveData<ContentTextState?>()
    val returnAmountDescriptionState: LiveData<ContentTextState?> get() = _returnAmountDescriptionState

    private val _footerAmountInfoState = MutableLiveData<FooterAmountInfoState?>()
    val footerAmountInfoState: LiveData<FooterAmountInfoState?> get() = _footerAmountInfoState

    /**
     * Holds the commission row. It stays null unless loadStep finds a LightRow. Once set, each
     * later selection feeds its value back through loadOriginationFee with the new option's
     * origination fee.
     */
    private val _footerCommissionRowState = MutableLiveData<DetailItemState?>()
    val footerCommissionRowState: LiveData<DetailItemState?> get() = _footerCommissionRowState

    private val _amountInputTitleState = MutableLiveData<ContentTextState?>()
    val amountInputTitleState: LiveData<ContentTextState?> get() = _amountInputTitleState

    private val _amountInputStatusTextState = MutableLiveData<StatusTextState?>()
    val amountInputStatusTextState: LiveData<StatusTextState?> get() = _amountInputStatusTextState

    /**
     * Holds the amount field config. validateAmountConstraints reads its defaultValue with !!, and
     * onContinueAction reads its deletePreviousNavigationStep flag.
     */
    private val _amountInputConfigState = MutableLiveData<SimulatorAmountConfigState?>()
    val amountInputConfigState: LiveData<SimulatorAmountConfigState?> get() = _amountInputConfigState

    private val _moneyAmountInfoState = MutableLiveData<MoneyAmountState?>()
    val moneyAmountInfoState: LiveData<MoneyAmountState?> get() = _moneyAmountInfoState

    /**
     * Holds the header parsed from an ActiveLoan's raw header data. A top-level
     * CreditsCustomizableHeader goes to _renewalHeader instead.
     */
    private val _header = MutableLiveData<CreditsCustomizableHeader?>()
    val header: LiveData<CreditsCustomizableHeader?> get() = _header

    private val _renewalDetail = MutableLiveData<RenewalDetail?>()
    val renewalDetail: LiveData<RenewalDetail?> get() = _renewalDetail

    private val _renewalHeader = MutableLiveData<CreditsCustomizableHeader?>()
    val renewalHeader: LiveData<CreditsCustomizableHeader?> get() = _renewalHeader

    private val _snackbar = MutableLiveData<Snackbar?>()
    val snackbar: LiveData<Snackbar?> get() = _snackbar

    private val _fixedAmount = MutableLiveData<FixedAmount?>()

    /**
     * Starts false. onContinueAction recomputes it on every call, and it becomes true only when
     * the config asks for it and the call is a refresh.
     */
    private val _deletePreviousNavigationStep = MutableLiveData(false)
    val deletePreviousNavigationStep: LiveData<Boolean> get() = _deletePreviousNavigationStep

    /**
     * Holds the full option list. Selection changes set the is_selected flags on these same
     * objects rather than on copies.
     */
    var simulatorDropdownOptions: List<SimulatorDropdownOption>? = null
    /**
     * Holds the option chosen last. onContinueAction and showPaymentsPlan dereference it with !!,
     * so a dropdown must have been loaded first.
     */
    private var simulatorDropdownSelectedOption: SimulatorDropdownOption? = null
    /**
     * The status messages and the min/max limits come from the AmountField in loadStep.
     * validateAmountConstraints throws while either is null.
     */
    private var amountInputStateText: AmountFieldStatusText? = null

    private var amountInputConstraints: AmountFieldConstraint? = null
    private var buttonAction: ButtonAction? = null
    var snackBar: Snackbar? = null
    /**
     * Holds the active-loan rows, with separators between them. loadStep builds the list and
     * ActiveLoanBottomSheetFragment receives it.
     */
    private var rowComponents: MutableList<Component> = mutableListOf()

    /**
     * The endpoint embeds the workflow session id, so its value follows the current session.
     */
    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/${workflowManager.sessionId}"

    /**
     * Lists the component types this step declares. Every type that loadStep and onContinueAction
     * look up by class appears here, as do the row, separator and header types built from
     * active-loan raw data.
     */
    override fun initComponentMapper(): List<Class<*>> {
        return listOf(
            PrimaryAction::class.java,
            AmountField::class.java,
            DropdownOptionsFTL::class.java,
            DropdownOptionsSPL::class.java,
            RegularRow::class.java,
            LinkText::class.java,
            ActionBar::class.java,
            AmountInput::class.java,
            MoneyAmount::class.java,
            ButtonAction::class.java,
            BarSecondaryAction::class.java,
            ComponentList::class.java,
            LightRow::class.java,
            Snackbar::class.java,
            RenewalDetail::class.java,
            ActiveLoan::class.java,
            CreditsAmountRow::class.java,
            CreditsCustomRow::class.java,
            CreditsSeparator::class.java,
            CreditsCustomizableHeader::class.java,
            FixedAmount::class.java
        )
    }

     /**
      * Does nothing if the sheet is null. Otherwise it tracks the optional action, builds the
      * fragment from the rowComponents and buttonAction collected in loadStep, sets it as the
      * sheet content and then runs hideActiveLoanSheet on the UI thread.
      */
     fun loadActiveLoanBottomSheet(
        activity: Activity,
        andesActiveLoanBottomSheet: AndesBottomSheet?,
        supportFragmentManager: FragmentManager,
        action: Action?
    ) {
        andesActiveLoanBottomSheet?.let { andesBottomSheet ->
            action?.let { trackAction(it, activity) }
            val fragment = ActiveLoanBottomSheetFragment(
                rowComponents = rowComponents,
                buttonAction = buttonAction
            ).also {
                // The callback captures this sheet instance, so dismissing the fragment closes the
                // same sheet it was placed in.
                it.dismissCallback = { closeActiveLoanSheet(andesBottomSheet) }
            }

            andesBottomSheet.F()
            andesBottomSheet.setContent(
                supportFragmentManager,
                fragment
            )
            // runOnUiThread runs the hide call at once when already on the UI thread; otherwise it
            // posts the call to that thread.
            activity.runOnUiThread { hideActiveLoanSheet(andesBottomSheet) }
        }
    }

    /**
     * Does nothing for a null sheet. It throws IllegalArgumentException when
     * simulatorDropdownOptions is null, which happens when loadStep found no FTL or SPL dropdown.
     */
    fun loadDropdownBottomSheetFragment(
        activity: Activity,
        andesActiveLoanBottomSheet: AndesBottomSheet?,
        supportFragmentManager: FragmentManager
    ) {
        andesActiveLoanBottomSheet?.let { andesBottomSheet ->
            val fragment = simulatorDropdownOptions?.let {
                createBottomSheetFragment(andesBottomSheet, it)
            }

            if (fragment != null) {
                andesBottomSheet.F()
                andesBottomSheet.setContent(
                    supportFragmentManager,
                    fragment
                )

                activity.runOnUiThread { hideDropdownSheet(andesBottomSheet) }
            } else throw IllegalArgumentException("not eligible options. Data is wrong")

        }
    }

    /**
     * Passes the options to the fragment under the "items" key and attaches a listener for taps.
     * The return type is nullable, but this method always returns a fragment.
     */
    private fun createBottomSheetFragment(
        andesBottomSheet: AndesBottomSheet,
        options: List<SimulatorDropdownOption>
    ): EnrollmentAmountInputSimulatorDropdownOptionsFragment? {
        // The options are wrapped in a new ArrayList because putParcelableArrayList takes an
        // ArrayList. The option objects inside are the same ones whose flags updateSelection
        // changes.
        val bundle = Bundle().also { bundle: Bundle ->
            bundle.putParcelableArrayList("items", ArrayList(options))
        }

        // Runs on a tap in the fragment. The selection and every LiveData derived from it update
        // first, and only then is the sheet acted on.
        val listener: (SimulatorDropdownOption) -> Unit = { selectedOption ->
            updateDropdownSelection(selectedOption)
            andesBottomSheet.A()
        }
        return EnrollmentAmountInputSimulatorDropdownOptionsFragment().also {
            it.arguments = bundle
            it.clickListener = listener
        }
    }

    /**
     * Requires at least one option and throws otherwise. The starting selection is the first
     * option flagged is_selected, or else the first option; with flags [false, true, true] the
     * second option wins. The icon is shown only when there are two or more options.
     */
    private fun loadDropdownOptions(
        title: String,
        iconId: String?,
        options: List<SimulatorDropdownOption>?
    ) {
        if (options.isNullOrEmpty()) throw IllegalArgumentException("Should have at least one option")

        val selectedOption = options.firstOrNull { it.is_selected == true } ?: options.first()
        val visibleIcon = if (options.size <= 1) View.GONE else View.VISIBLE

        // The list must be stored before updateDropdownSelection runs, because that method
        // searches this list by value and throws if it is null or has no match.
        this.simulatorDropdownOptions = options
        this.simulatorDropdownSelectedOption = selectedOption
        _dropdownOptionsTitleState.value =
            DropdownOptionsState(title = title, iconState = visibleIcon, iconId = iconId)

        updateDropdownSelection(selectedOption)
    }

    /**
     * Treats row.itemValue as a String.format pattern filled with the fee. For example, "Fee %s"
     * with fee "2%" gives "Fee 2%".
     */
    private fun loadOriginationFee(row: DetailItemState, originationFee: String?) {
        val commissionRow = DetailItemState.DetailItemPlain(
            row.itemDetail,
            String.format(row.itemValue, originationFee)
        )
        _footerCommissionRowState.value = commissionRow
    }

    /**
     * Publishes a state even when paymentsCard is null. In that case hierarchy, style and type
     * fall back to SECONDARY, ELEVATED and NONE, the texts are empty and visibility is GONE. A
     * card with null fields falls back field by field.
     */
    private fun loadPaymentsCard(paymentsCard: PaymentsCard?) {
        val itemHierarchy = AndesCardHierarchy.a(
            paymentsCard?.hierarchy ?: AndesCardHierarchy.SECONDARY.toString()
        )
        val itemStyle = AndesCardStyle.a(
            paymentsCard?.style ?: AndesCardStyle.ELEVATED.toString()
        )
        val itemType = AndesCardType.a(
            paymentsCard?.type ?: AndesCardType.NONE.toString()
        )
        val buttonTitle = paymentsCard?.button_title ?: ""
        val title = paymentsCard?.title ?: ""
        val action = paymentsCard?.action
        val visibleIcon = if (paymentsCard != null) View.VISIBLE else View.GONE

        _paymentsCardState.value = PaymentsCardState(
            itemHierarchy,
            itemStyle,
            itemType,
            buttonTitle,
            title,
            visibleIcon,
            action
        )
    }

    private fun loadRenewalDetail(renewalDetail: RenewalDetail) {
        _renewalDetail.value = renewalDetail
    }

    /**
     * Writes session data under each component's output key in a fixed order: amount field, money
     * amount, fixed amount default, SPL or FTL selected value, then "refresh". It then sets the
     * delete-step flag and calls onAction. A failed amount check returns before any of the later
     * writes and before dispatch.
     */
    fun onContinueAction(
        action: Action,
        context: Context,
        amountFieldAmount: String?,
        moneyAmountAmount: String?,
        shouldRefresh: Boolean
    ) {
        val amountField = componentManager.f(AmountField::class.java, step.components)
        val moneyAmount = componentManager.f(MoneyAmount::class.java, step.components)
        val fixedAmount = componentManager.f(FixedAmount::class.java, step.components)

        // The amount is stored before the check runs. A failed check returns without calling
        // onAction, but the value stays in session data. amountFieldAmount must be non-null
        // whenever the step has an AmountField.
        amountField?.let {
            workflowManager.sessionData.put(
                it.output,
                amountFieldAmount!!
            )
            // shouldRefresh is false here, so the equals-default early exit is skipped. Continuing
            // with the default amount passes as long as it is within the limits.
            if (!validateAmountConstraints(
                    amountFieldAmount,
                    shouldRefresh = false
                )
            ) return
        }

        moneyAmount?.let {
            workflowManager.sessionData.put(
                it.output,
                moneyAmountAmount!!
            )
        }

        // The fixed amount comes from the component's own defaultValue, not from user input.
        fixedAmount?.let {
            workflowManager.sessionData.put(it.output, it.defaultValue)
        }

        val simulatorSPL = componentManager.f(
            DropdownOptionsSPL::class.java,
            step.components
        ) as? DropdownOptionsSPL
        // The SPL and FTL branches both store the same selected option's value under their own
        // output keys.
        simulatorSPL?.let {
            workflowManager.sessionData.put(
                it.output,
                simulatorDropdownSelectedOption!!.value
            )
        }

        val simulatorFTL = componentManager.f(
            DropdownOptionsFTL::class.java,
            step.components
        ) as? DropdownOptionsFTL
        simulatorFTL?.let {
            workflowManager.sessionData.put(
                it.output,
                simulatorDropdownSelectedOption!!.value
            )
        }

        // Written on every call. It is true on the path from onAmountFieldUpdated and otherwise
        // whatever the caller passes.
        workflowManager.sessionData.put("refresh", shouldRefresh)

        // For example, a config flag of true with shouldRefresh false gives false, so a plain
        // continue never triggers step deletion.
        _deletePreviousNavigationStep.value =
            _amountInputConfigState.value?.deletePreviousNavigationStep == true && shouldRefresh

        onAction(
            action,
            context
        )
    }

    /**
     * Does nothing when the step has no AmountField, and amount must be non-null. With
     * shouldRefresh true, an amount whose floor equals the default is rejected silently; with
     * default 1000, "1000.7" floors to 1000.0 and no status text changes. Valid input continues
     * with the field's own action and the floored value as text, so "1500.9" is sent as "1500.0".
     */
    fun onAmountFieldUpdated(amount: String?, context: Context) {
        val amountField = componentManager.f(AmountField::class.java, step.components)
        amountField?.let {
            if (validateAmountConstraints(
                    amount!!,
                    shouldRefresh = true
                )
            ) {
                this.onContinueAction(
                    amountField.action,
                    context,
                    amountFieldAmount = floor(amount.toDouble()).toString(),
                    moneyAmountAmount = null,
                    shouldRefresh = true
                )
            }
        }
    }

    /**
     * Asks the workflow manager to remove the last navigation step for this step's id.
     */
    fun deletePreviousNavigationStep() {
        workflowManager.removeLastStep(step.id)
    }

    /**
     * Replaces every "%s" in the deep link with the selected value's text. A link ending in "/%s"
     * with value 12 ends in "/12". A null action is passed on as null, and a missing selection
     * throws through the !!.
     */
    fun showPaymentsPlan(action: Action?, context: Context) {
        val selectedValue = simulatorDropdownSelectedOption!!.value
        onAction(
            action?.copy(deepLink = action.deepLink?.replace("%s", selectedValue.toString())),
            context
        )
    }

    /**
     * Publishes the status message together with the field state that goes with it.
     */
    private fun updateAmountValue(
        message: String,
        fieldState: AndesAmountFieldState
    ) {
        _amountInputStatusTextState.value = StatusTextState(message, fieldState)
    }

    /**
     * Fills the header, the selected-option state and the footer entirely from the FTL option's
     * own fields.
     */
    private fun updateFTLOption(selectedOption: SimulatorDropdownOptionFTL): Unit = with(selectedOption) {
        _dropdownOptionsHeaderState.value =
            InstallmentInfoState(header_text, footer_text, amount)
        _dropdownOptionsSelectedOptionStateState.value =
            DropdownOptionsSelectedOptionState(title = title, value = value)
        _footerAmountInfoState.value =
            FooterAmountInfoState(total_amount, footer_text, extra_detail, percentage_off)
    }

    /**
     * SPL options carry only main_text and total_amount. The other header and footer fields are
     * published as null, which clears any earlier FTL values.
     */
    private fun updateSPLOption(selectedOption: SimulatorDropdownOptionSPL): Unit = with(selectedOption) {
        _dropdownOptionsHeaderState.value = InstallmentInfoState(
            updatedHeader = null,
            updatedFooter = null,
            updatedAmount = main_text
        )
        _dropdownOptionsSelectedOptionStateState.value =
            DropdownOptionsSelectedOptionState(title = title, value = value)
        _footerAmountInfoState.value =
            FooterAmountInfoState(
                total_amount,
                updatedFooter = null,
                extraDetail = null,
                percentage_off = null
            )

        // Reads simulatorDropdownSelectedOption, which updateSelection has already set to this
        // option before dispatching here.
        _footerCommissionRowState.value?.let {
            loadOriginationFee(
                row = it,
                originationFee = simulatorDropdownSelectedOption?.origination_fee
            )
        }
    }

    /**
     * Public entry point, called by the fragment's tap listener and by loadDropdownOptions for the
     * starting selection.
     */
    fun updateDropdownSelection(option: SimulatorDropdownOption) {
        updateSelection(option)
    }

    /**
     * Moves the is_selected flag to the stored option whose value equals the argument's, and
     * stores that option as the selection. It throws if the list is null or has no match. The
     * branch is chosen by the argument's subtype, but the stored match is cast, so the two must
     * share a subtype or the cast throws ClassCastException.
     */
    private fun updateSelection(selectedOption: SimulatorDropdownOption) {
        // Clears only the first flagged option found.
        simulatorDropdownOptions?.find { it.is_selected == true }?.is_selected = false

        val currentSelection = simulatorDropdownOptions?.find { option ->
            option.value == selectedOption.value
        } ?: throw IllegalArgumentException("not matching option. Data is wrong")

        currentSelection.is_selected = true
        simulatorDropdownSelectedOption = currentSelection

        when (selectedOption) {
            is SimulatorDropdownOptionFTL -> updateFTLOption(currentSelection as SimulatorDropdownOptionFTL)
            is SimulatorDropdownOptionSPL -> updateSPLOption(currentSelection as SimulatorDropdownOptionSPL)
        }

        // Re-formats the commission row, if one exists, with the newly chosen option's fee. Both
        // FTL and SPL selections reach this step.
        _footerCommissionRowState.value?.let {
            loadOriginationFee(
                row = it,
                originationFee = simulatorDropdownSelectedOption?.origination_fee
            )
        }
    }

    fun validateAmountConstraints(
        amount: String,
        shouldRefresh: Boolean
    ): Boolean {
        return if (amountInputStateText != null && amountInputConstraints != null) {
            val maxAmount = floor(amountInputConstraints!!.max_value_allowed.toDouble())
            val minAmount = floor(amountInputConstraints!!.min_value_allowed.toDouble())
            val defaultAmount = floor(amount.toDouble())

            // Runs only on the refresh path. The floored input is compared with the configured
            // default, which is not floored, and a match returns false without touching the status
            // text.
            if (defaultAmount == amountInputConfigState.value!!.defaultValue.toDouble() && shouldRefresh) {
                return false
            }

            // Below-minimum is checked before above-maximum. Both publish their own message with
            // the same field state and reject the amount.
            if (defaultAmount < minAmount) {
                updateAmountValue(
                    amountInputStateText!!.min_value,
                    AndesAmountFieldState.b
                )
                return false
            }

            if (defaultAmount > maxAmount) {
                updateAmountValue(
                    amountInputStateText!!.max_value,
                    AndesAmountFieldState.b
                )
                return false
            }

            // On success the default message is restored, replacing any earlier min or max
            // message.
            updateAmountValue(
                amountInputStateText!!.default_value,
                AndesAmountFieldState.c
            )
            true

        } else throw IllegalArgumentException("missing constraints or messages. Data is wrong")
    }

    /**
     * Block order matters. AmountField runs after MoneyAmount and overwrites the shared title. SPL
     * loads after FTL, so when both exist its options and selection win. The dropdowns load before
     * ComponentList, so the LightRow commission row can read the selected option's fee.
     */
    override fun loadStep(step: Step) {
        componentManager.f(MoneyAmount::class.java, step.components)?.let {
            _amountInputTitleState.value = ContentTextState(it.title)
            // type defaults to "POSITIVE" when missing. The currency code comes from a currency
            // NumberFormat for the locale LocaleUtils maps the component's currency to, and the !!
            // throws if that locale has no currency.
            _moneyAmountInfoState.value = MoneyAmountState(
                type =  AndesMoneyAmountType.a(it.type ?: "POSITIVE"),
                size = MoneyAmountSizeParser.toAndesSize(it.size),
                currency = AndesMoneyAmountCurrency.a(NumberFormat.getCurrencyInstance(LocaleUtils.currencyToLocale(Currency(it.currency, 0))).currency!!.currencyCode),
                decimalStyle = AndesMoneyAmountDecimalsStyle.a(it.decimal_style),
                amount = it.amount,
                showZerosDecimal = it.show_zeros_decimal,
                showIcon = it.show_icon,
                semiBold = it.semi_bold
            )
        }

        val amountField = componentManager.f(
            AmountField::class.java,
            step.components
        ) as? AmountField
        // Saves the messages and limits for validateAmountConstraints. It also publishes the
        // config with integer entry mode and the default value as text, then shows the default
        // status message.
        amountField?.let { amountFieldValue ->
            amountInputStateText = amountFieldValue.statusText
            amountInputConstraints = amountFieldValue.constraints
            _amountInputTitleState.value = ContentTextState(amountFieldValue.title)
            _amountInputConfigState.value = SimulatorAmountConfigState(
                amountFieldValue.currency,
                AndesAmountFieldEntryMode.INT,
                amountFieldValue.defaultValue.toString(),
                amountFieldValue.requestFocus,
                amountFieldValue.deletePreviousNavigationStep,
                amountFieldValue.buttonTitle,
                amountFieldValue.isConfirmButtonInitiallyEnabled
            )
            updateAmountValue(
                amountInputStateText!!.default_value,
                AndesAmountFieldState.c
            )
        }

        val simulatorOptionsFTL = componentManager.f(
            DropdownOptionsFTL::class.java,
            step.components
        ) as DropdownOptionsFTL?
        simulatorOptionsFTL?.let {
            loadDropdownOptions(it.title, it.icon_id, it.options)
            // The payments card is loaded only from an FTL dropdown. With only SPL,
            // _paymentsCardState is never set and stays null rather than holding a GONE state.
            loadPaymentsCard(it.payments_detail)
        }
        val simulatorOptionsSPL = componentManager.f(
            DropdownOptionsSPL::class.java,
            step.components
        ) as DropdownOptionsSPL?
        simulatorOptionsSPL?.let {
            loadDropdownOptions(it.title, it.icon_id, it.options)
        }

        val renewalDetail =
            componentManager.f(RenewalDetail::class.java, step.components) as? RenewalDetail
        renewalDetail?.let { loadRenewalDetail(it) }

        val activeLoan =
            componentManager.f(ActiveLoan::class.java, step.components) as? ActiveLoan
        // Only the first parsed result is kept for the header and for the separator, and either
        // may be null. The header is published only if its parsed data is a
        // CreditsCustomizableHeader.
        activeLoan?.also { activeLoan ->
            val header = componentManager.d(
                componentsNames = listOf("credits_customizable_header"),
                componentsRawData = listOf(activeLoan.header)
            ).firstOrNull()

            val separator = componentManager.d(
                listOf("credits_separator"),
                listOf(activeLoan.separator)
            ).firstOrNull()

            val loanDetailRows = activeLoan.loanDetailRows

            loanDetailRows?.also { rows ->
                val componentsNames = listOf(
                    "credits_custom_row",
                    "credits_amount_row"
                )

                val components = componentManager.d(
                    componentsNames = componentsNames,
                    componentsRawData = rows
                )

                // Each row is followed by the separator when one exists, so rows [A, B] with
                // separator S build [A, S, B, S] before the trailing removal below.
                components.forEach {
                    this.rowComponents.add(it)
                    separator?.let { separator -> this.rowComponents.add(separator) }
                }
                // Drop the last added entry so no separator trails the final row
                this.rowComponents.removeAt(this.rowComponents.size - 1)
            }

            // Saved so loadActiveLoanBottomSheet can pass it to the sheet fragment.
            this.buttonAction = activeLoan.buttonAction
            _header.value = header?.parsedComponentData as? CreditsCustomizableHeader
        }

        val headerAux =
            componentManager.f(CreditsCustomizableHeader::class.java, step.components) as? CreditsCustomizableHeader
        headerAux?.let { _renewalHeader.value = headerAux }

        val componentList = componentManager.f(
            ComponentList::class.java,
            step.components
        ) as? ComponentList
        componentList?.let {
            // Assumes the lookup returns a non-null list. The footer gets a mutable copy of it.
            val buttonActions = componentManager.c(
                ButtonAction::class.java,
                it.components
            )!!
            _footer.value = buttonActions.toMutableList()

            // Only the first RegularRow and the first LightRow inside the list are used.
            val regularRow = componentManager.c(
                RegularRow::class.java,
                it.components
            )?.firstOrNull() as? RegularRow
            val lightRow = componentManager.c(
                LightRow::class.java,
                it.components
            )?.firstOrNull() as? LightRow

            if (regularRow != null) {
                _returnAmountDescriptionState.value = ContentTextState(regularRow.detail)
            }

            if (lightRow != null) {
                // The LightRow value acts as the format pattern and is filled with the selected
                // option's fee. That fee is null when no dropdown was loaded.
                loadOriginationFee(
                    row = DetailItemState.DetailItemPlain(
                        lightRow.detail,
                        lightRow.value
                    ),
                    originationFee = simulatorDropdownSelectedOption?.origination_fee
                )
            }
        }

        componentManager.f(
            Snackbar::class.java,
            step.components
        )?.also {
            // Stored both in the public snackBar field that showSnackbar reads and in the
            // LiveData.
            snackBar = it
            _snackbar.value = it
        }

        componentManager.f(FixedAmount::class.java, step.components)?.also {
            _fixedAmount.value = it
        }
    }

    /**
     * Wrappers that take the sheet as an argument, used by the sheet-loading methods and the
     * active-loan dismiss callback.
     */
    private companion object {
        fun hideDropdownSheet(andesBottomSheet: AndesBottomSheet) {
            andesBottomSheet.D()
        }

        fun closeActiveLoanSheet(andesActiveLoanBottomSheet: AndesBottomSheet) {
            andesActiveLoanBottomSheet.A()
        }

        fun hideActiveLoanSheet(andesActiveLoanBottomSheet: AndesBottomSheet) {
            andesActiveLoanBottomSheet.D()
        }
    }

    /**
     * Does nothing until loadStep has found a Snackbar. The component's type and duration strings
     * are converted to the library's types before the snackbar is built.
     */
    fun showSnackbar(context: Context, container: View) {
        snackBar?.let {
            AndesSnackbar(
                context,
                container,
                AndesSnackbarType.a(it.type),
                it.text,
                AndesSnackbarDuration.a(it.duration)
            ).n()
        }
    }
}
