/*
 * Keeps the amount screen's state for the view: the configured screen model, the active amount
 * field, advance and preset rows, the current amount and the chosen reason. It turns that state
 * into observable events. Each typed or pasted amount goes through handleAmount, which runs the
 * range, advance and button checks in a fixed order, because later checks read the live data
 * values that earlier ones just wrote. Button clicks check the amount against the field's min and
 * max limits, then either show an error, open a confirmation modal, or emit a result whose
 * deeplinks are rebuilt by WebviewUrlBuilder. Counters of pasted and edited amounts are collected
 * along the way and handed to the tracker with the final result.
 */
package com.quanerex.android.amountscreen.presentation.section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.usecases.AdvanceResolver
import com.quanerex.android.amountscreen.domain.usecases.AmountFieldFocusUseCase
import com.quanerex.android.amountscreen.domain.usecases.AmountMessageMapper
import com.quanerex.android.amountscreen.domain.usecases.AmountTagSelectedUseCase
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker2
import com.quanerex.android.amountscreen.domain.usecases.ButtonStateMapper
import com.quanerex.android.amountscreen.domain.usecases.ButtonVisibilityChecker
import com.quanerex.android.amountscreen.domain.usecases.WebviewUrlBuilder
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.Reason
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelectorOption
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.TrackType
import java.math.BigDecimal
import java.math.BigInteger

class AmountViewModel(
    private val amountFieldFocusUseCase: AmountFieldFocusUseCase,
    private val deeplinkUseCase: WebviewUrlBuilder,
    private val amountFieldRangeUseCase: AmountMessageMapper,
    private val advanceRangeUseCase: AdvanceResolver,
    private val primaryButtonEnabledUseCase: ButtonStateMapper,
    private val secondaryButtonEnabledUseCase: ButtonEnableChecker,
    private val secondaryButtonVisibilityUseCase: ButtonVisibilityChecker,
    private val amountTagSelectedUseCase: AmountTagSelectedUseCase,
    private val secondaryMinLimitValidationUseCase: ButtonEnableChecker2,
    private val tracker: AmountScreenTracker
) : ViewModel() {

    /**
     * Stays null until setAmountScreenModel runs, so every read falls back to defaults (for
     * example, amount not required and no secondary button behaviour) until then.
     */
    private var amountScreenModel: AmountScreenModel? = null
    private var amountFieldModel: AmountField? = null
    private var advance: Advance? = null
    private var preset: Preset? = null
    /**
     * Starts at the field's initial value, or zero, and is replaced by each non-empty amount the
     * field reports.
     */
    private var amount: BigDecimal = BigDecimal.ZERO
    /**
     * Set by a paste so that the next onAmountUpdated call does not count the same value a second
     * time as an edit.
     */
    private var isPasteAmount = false
    private var reason: Reason? = null
    private var inlineReason: String? = null

    private var pastedAmounts = 0
    private var editedAmounts = 0
    /**
     * Raw amount strings in the order they were pasted or edited; reported with the result and
     * cleared when the currency option changes.
     */
    private var amountChanges: MutableList<String> = ArrayList()

    var amountScreenEventLiveData = MutableLiveData<AmountScreenEvent>()

    val amountFieldEventLiveData = MutableLiveData<AmountFieldEvent>()
    val amountFieldStateLiveData = MutableLiveData<AmountFieldState>()
    val advanceFieldEventLiveData = MutableLiveData<AdvanceFieldEvent>()
    val presetFieldEventLiveData = MutableLiveData<PresetEvent>()
    val footerEventLiveData = MutableLiveData<PrimaryButtonEvent>()
    val secondaryButtonEventLiveData = MutableLiveData<Boolean>()
    val secondaryButtonEnableEventLiveData = MutableLiveData<Boolean>()

    /**
     * The input must parse as a BigDecimal, or the constructor throws NumberFormatException. The
     * order matters: the field range message is written first and the advance check may overwrite
     * it, the primary button state reads that field event, and the secondary enable check then
     * reads the new primary button state.
     */
    private fun handleAmount(amount: String) {
        this.amount = BigDecimal(amount)
        validateAmountFieldRange()
        validateAdvanceRange()
        isPrimaryButtonEnabled()
        isSecondaryButtonEnabled()
        amountScreenEventLiveData.value = AmountScreenEvent.AmountChanged(amount)

        isSecondaryButtonVisible()
    }

    /**
     * Currency defaults to ARS when no amount field is configured; the amount, reason and inline
     * reason come from the current state.
     */
    private fun handleDeeplinkResolved(deeplink: String?, pressedButton: PressedButton): String {
        val currency = amountFieldModel?.input?.currency
            ?: AndesMoneyAmountCurrency.ARS
        return deeplinkUseCase.buildRedirectUrl(amount, deeplink, reason, inlineReason, pressedButton, currency)
    }

    /**
     * Shared by both buttons whenever the amount fails a limit check, including amounts above the
     * maximum. It forces the secondary-button visibility check with the clicked flag set, shows
     * the configured min-limit message (empty if none) and disables the primary button before the
     * secondary enable state is recomputed from it.
     */
    private fun handleMinLimitError() {
        tracker.sendEvent("/min_limit_error", emptyMap(), TrackType.EVENT)
        isSecondaryButtonVisible(true)

        val errorMessage: String = amountFieldModel?.minLimit?.errorMessage ?: ""

        amountFieldEventLiveData.value =
            AmountFieldEvent.ErrorMessage(errorMessage)

        footerEventLiveData.value = PrimaryButtonEvent.PrimaryButtonDisabled
        isSecondaryButtonEnabled()
    }

    fun dropdownTapped() {
        tracker.sendEvent("/dropdown", emptyMap(), TrackType.EVENT)
    }

    fun isAmountFieldFocus(hasFocus: Boolean) {
        amountFieldStateLiveData.value = if (hasFocus) {
            AmountFieldState.Focused
        } else {
            AmountFieldState.Unfocused
        }
    }

    /**
     * The decision uses the last amount field event, so an error or range message set just before
     * can affect the result. A missing max limit is passed as zero.
     */
    fun isPrimaryButtonEnabled() {
        val amountRequired = amountScreenModel?.amountRequired ?: false
        val amountFieldMaxLimit = amountFieldModel?.maxLimit?.amount ?: BigDecimal.ZERO
        val amountFieldEvent = amountFieldEventLiveData.value as AmountFieldEvent?

        footerEventLiveData.value = primaryButtonEnabledUseCase.resolveState(
            amount, amountRequired, amountFieldMaxLimit, amountFieldEvent
        )
    }

    /**
     * Reads the primary button event just posted, so it must run after isPrimaryButtonEnabled to
     * see the current state.
     */
    fun isSecondaryButtonEnabled() {
        val secondaryButtonBehaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour
        val footerState = footerEventLiveData.value as PrimaryButtonEvent?

        val balance = amountScreenModel?.configurations?.balance

        secondaryButtonEnableEventLiveData.value =
            secondaryButtonEnabledUseCase.isEnabled(
                footerState,
                secondaryButtonBehaviour,
                amount,
                balance
            )
    }

    fun isSecondaryButtonVisible(onPrimaryButtonClicked: Boolean = false) {
        val secondaryButtonBehaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour
        val amountFieldMaxLimit = amountFieldModel?.maxLimit?.amount
        val amountFieldMinLimit = amountFieldModel?.minLimit?.amount
        secondaryButtonEventLiveData.value = secondaryButtonVisibilityUseCase.isButtonVisible(
                secondaryButtonBehaviour,
                amount,
                amountFieldMaxLimit,
                amountFieldMinLimit,
                onPrimaryButtonClicked
            )
    }

    fun modalCloseButtonTapped() {
        tracker.sendEvent("/modal/close", emptyMap(), TrackType.EVENT)
    }

    /**
     * Returns null and tracks nothing when data is null; a null label is sent as an empty string.
     * The same applies to the other tap helpers below.
     */
    fun modalPrimaryButtonTapped(label: String?, data: Map<String, Any?>?): Unit? = data?.let {
        tracker.trackPrimaryModalTap(label.orEmpty(), it)
    }

    fun modalSecondaryButtonTapped(label: String?, data: Map<String, Any?>?): Unit? = data?.let {
        tracker.trackSecondaryModalTap(label.orEmpty(), it)
    }

    /**
     * Null or empty pastes are ignored. A valid paste is counted and recorded here, and the flag
     * keeps the matching field update from counting it again.
     */
    fun onAmountPasted(amount: String?) {
        if (!amount.isNullOrEmpty()) {
            pastedAmounts++
            amountChanges.add(amount)
            isPasteAmount = true
            handleAmount(amount)
        }
    }

    /**
     * Only an update that does not directly follow a paste counts as an edit. The flag is cleared
     * either way, so just one update is skipped per paste.
     */
    fun onAmountUpdated(amount: String?) {
        if (!amount.isNullOrEmpty()) {
            if (!isPasteAmount) {
                editedAmounts++
                amountChanges.add(amount)
            }
            isPasteAmount = false
            handleAmount(amount)
        }
    }

    fun onMobileAction(mobileAction: MobileAction, pressedButton: PressedButton) {
        amountScreenEventLiveData.value = AmountScreenEvent.MobileActionEvent(
            mobileAction
                .copy(
                    url = handleDeeplinkResolved(mobileAction.url, pressedButton)
                ),
            pressedButton
        )
    }

    /**
     * Both limits must be configured: a null min limit throws at the first comparison, and a null
     * max limit throws whenever the amount is not below the minimum. If the amount is in range and
     * a confirmation modal is configured, the result is not sent here; otherwise the step is
     * tracked and the result goes out at once.
     */
    fun onPrimaryButtonClicked(mobileAction: MobileAction?) {
        val minLimit = amountFieldModel?.minLimit?.amount
        val maxLimit = amountFieldModel?.maxLimit?.amount

        if (amount < minLimit!! || amount > maxLimit!!) {
            handleMinLimitError()
        } else {
            val modalModel = amountScreenModel?.confirmationModal

            modalModel?.let {
                amountScreenEventLiveData.value = AmountScreenEvent.ModalEvent(modalModel)
            } ?: run {
                trackButtonSteps("validation_passed")
                sendResult(PressedButton.PRIMARY, mobileAction)
            }
            isSecondaryButtonVisible(true)
        }
    }

    /**
     * ButtonEnableChecker2 decides from the amount, the limits and the configured behaviour
     * whether the secondary action runs or the limit error is shown.
     */
    fun onSecondaryButtonClicked(action: Action) {
        val minLimit = amountFieldModel?.minLimit?.amount
        val maxLimit = amountFieldModel?.maxLimit?.amount
        val behaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour

        val shouldRedirectToAction =
            secondaryMinLimitValidationUseCase.isEnabled(amount, minLimit, maxLimit, behaviour)

        if (shouldRedirectToAction) {
            amountScreenEventLiveData.value = AmountScreenEvent.ActionEvent(action)
        } else {
            handleMinLimitError()
        }
    }

    /**
     * Switching currency replaces the field, advance and preset rows, resets the amount to the new
     * initial value and restarts all paste and edit tracking. It posts the new rows without
     * running the range or button checks.
     */
    fun onUpdateSelectorOption(currencySelectorOption: CurrencySelectorOption) {
        amountFieldModel = currencySelectorOption.amountField
        advance = currencySelectorOption.advance
        preset = currencySelectorOption.preset

        amount = amountFieldModel?.initialValue ?: BigDecimal.ZERO
        editedAmounts = 0
        pastedAmounts = 0
        amountChanges.clear()
        isPasteAmount = false

        amountFieldEventLiveData.value = AmountFieldEvent.AmountFieldUpdated(currencySelectorOption.amountField)
        advanceFieldEventLiveData.value = AdvanceFieldEvent.AdvanceUpdated(advance)
        presetFieldEventLiveData.value = PresetEvent.PresetChange(preset)
    }

    fun primaryButtonTapped(label: String?, data: Map<String, Any?>?): Unit? = data?.let {
        tracker.trackPrimaryTap(amount.toString(), label.orEmpty(), it)
    }

    fun secondaryButtonTapped(label: String?, data: Map<String, Any?>?): Unit? = data?.let {
        tracker.trackSecondaryTap(amount.toString(), label.orEmpty(), it)
    }

    /**
     * The field receives the preset value as a string and the number of decimals to show.
     */
    fun selectedTagItem(item: PresetItem) {
        tracker.sendEvent("/tap_preset", mapOf("value" to item.value.toString()), TrackType.EVENT)

        val amountString: String = item.value.toString()
        // Decimals are shown in decimal mode, or when the preset value has a fractional part
        val decimalPlaces: Int = if (amountFieldModel != null) {
            if (amountFieldModel!!.input.entryMode == AndesAmountFieldEntryMode.DECIMAL) {
                amountFieldModel!!.input.numberOfDecimals
            } else {
                val bigDecimal = BigDecimal(amountString)
                // Zero is rebuilt directly rather than stripped, so values such as 0.00 always end
                // up with scale 0.
                val normalized = if (bigDecimal.signum() == 0) {
                    BigDecimal(BigInteger.ZERO, 0)
                } else {
                    bigDecimal.stripTrailingZeros()
                }
                if (normalized.scale() > 0) {
                    amountFieldModel!!.input.numberOfDecimals
                } else 0
            }
        } else 0

        amountFieldEventLiveData.value =
            AmountFieldEvent.PresetTagSelected(amountString, decimalPlaces)
    }

    /**
     * Both the screen callback URL and the optional action URL are passed through
     * handleDeeplinkResolved, so they carry the same amount, reason and currency as the result.
     */
    fun sendResult(pressedButton: PressedButton, mobileAction: MobileAction?) {
        val amount = amount.toString()
        val currency: AndesMoneyAmountCurrency = amountFieldModel?.input?.currency ?: AndesMoneyAmountCurrency.ARS
        val result = AmountScreenResult(amount, pressedButton, currency, reason, inlineReason)
        val deeplink = handleDeeplinkResolved(amountScreenModel?.callbackUrl, pressedButton)

        val mobileActionWithResolvedUrl = mobileAction?.copy(
            url = handleDeeplinkResolved(mobileAction.url, pressedButton)
        )

        amountScreenEventLiveData.value =
            AmountScreenEvent.ResultEvent(
                amountScreenResult = result,
                urlDeeplink = deeplink,
                action = mobileActionWithResolvedUrl
            )
    }

    /**
     * Takes the first body row of each type and keeps it only if it has the expected class; the
     * preset row is not read here.
     */
    fun setAmountScreenModel(amountScreenModel: AmountScreenModel) {
        this.amountScreenModel = amountScreenModel

        amountFieldModel = amountScreenModel.body.find { it.type == BodyRowType.AMOUNT_FIELD } as? AmountField
        advance = amountScreenModel.body.find { it.type == BodyRowType.ADVANCE } as? Advance
        amount = amountFieldModel?.initialValue ?: BigDecimal.ZERO
    }

    fun setInlineReason(inlineReason: String?) {
        this.inlineReason = inlineReason
    }

    /**
     * A null item clears the reason.
     */
    fun setItem(bottomSheetItem: BottomSheetItem?) {
        reason = bottomSheetItem?.let { Reason(it.id, it.title) }
    }

    fun trackButtonSteps(description: String) {
        tracker.sendEvent(
            "/tap_button_steps",
            mapOf("description" to description),
            TrackType.APP
        )
    }

    fun trackFriction(description: String, message: String) {
        tracker.trackFriction(description, message)
    }

    /**
     * Sends both the result event and the completed event with the same counters and change list.
     */
    fun trackSendResult(result: AmountScreenResult) {
        tracker.trackResult(result, editedAmounts, pastedAmounts, amountChanges)
        tracker.trackCompleted(result, editedAmounts, pastedAmounts, amountChanges)
    }

    fun trackShowModal() {
        tracker.sendEvent("/modal", emptyMap(), TrackType.VIEW)
    }

    fun trackToolbarButtonTapped(iconResource: String, data: Map<String, Any?>) {
        tracker.trackToolbarButtonTap(iconResource, data)
    }

    /**
     * On success the advance event is always replaced, and the amount field event only when the
     * resolver provides one, overriding the range message set just before. Failures are only
     * logged at debug level and leave both live data values unchanged. Currency and country
     * default to ARS and AR.
     */
    fun validateAdvanceRange() {
        val advanceRanges = advance?.ranges
        val currency = amountFieldModel?.input?.currency ?: AndesMoneyAmountCurrency.ARS
        val country = amountFieldModel?.input?.country ?: AndesCountry.AR

        advanceRangeUseCase.createAdvanceResult(amount, currency, country, advanceRanges)
            .onSuccess {
                advanceFieldEventLiveData.value = it.advanceFieldEvent

                it.amountFieldEvent?.let { state -> amountFieldEventLiveData.value = state }
            }.onFailure { exception ->
                exception?.let {
                    Log.debug(this, it)
                }
            }
    }

    /**
     * A missing max limit is passed as zero; balance text, helper text and ranges may be null and
     * are passed through as they are.
     */
    fun validateAmountFieldRange() {
        val maxAmount = amountFieldModel?.maxLimit?.amount ?: BigDecimal.ZERO
        val balance = amountFieldModel?.text?.balance
        val helperText = amountFieldModel?.text?.helperText
        val ranges = amountFieldModel?.ranges

        amountFieldEventLiveData.value = amountFieldRangeUseCase.resolveMessage(
            amount,
            maxAmount,
            balance,
            helperText,
            ranges
        )
    }
}
