/*
 * Drives an amount-entry screen. It turns an AmountScreenModel, given at construction or fetched
 * again on retry, into a Ready AmountScreenState, keeps the amount and the user's selections in
 * mutable fields, and recomputes field messages, advance info and footer button flags on every
 * change. UI events arrive through onEvent, which routes them to handlers. Most handlers copy the
 * current Ready state with changes and publish it through updateState, and do nothing when the
 * screen isn't Ready. Outcomes leave as effects: ActionEffect for button, modal and toolbar
 * actions, ResultEffect carrying an AmountScreenResult with resolved URLs, and CloseEffect on
 * back. Several calls share fields and must run in order: validateAmountFieldRange writes
 * amountFieldEvent, isPrimaryButtonEnabled reads it and writes footerEvent, and
 * isSecondaryButtonEnabled reads footerEvent.
 */
package com.quanerex.android.amountscreen.presentation.compose

import androidx.lifecycle.viewModelScope
import com.quanerex.android.amountscreen.di.AmountComponentProvider
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.EntryPoint
import com.quanerex.android.amountscreen.domain.usecases.AdvanceRangeResult
import com.quanerex.android.amountscreen.domain.usecases.AdvanceResolver
import com.quanerex.android.amountscreen.domain.usecases.AmountMessageMapper
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker
import com.quanerex.android.amountscreen.domain.usecases.ButtonEnableChecker2
import com.quanerex.android.amountscreen.domain.usecases.ButtonStateMapper
import com.quanerex.android.amountscreen.domain.usecases.ButtonVisibilityChecker
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver
import com.quanerex.android.amountscreen.domain.usecases.WebviewUrlBuilder
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.Reason
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.model.action.AmountScreenAction
import com.quanerex.android.amountscreen.model.action.AmountScreenError
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelector
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelectorOption
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheet
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.model.body.dropdown.Dropdown
import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfield
import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfieldBottomSheet
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.amountscreen.presentation.compose.commons.AdvanceMapper
import com.quanerex.android.amountscreen.presentation.compose.commons.AmountFieldStateMapper
import com.quanerex.android.amountscreen.presentation.compose.commons.toFujiAmountCountry
import com.quanerex.android.amountscreen.presentation.compose.commons.toFujiMoneyAmountCurrency
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenSnackbarUiState
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState
import com.quanerex.android.amountscreen.presentation.compose.state.DropdownBottomSheetState
import com.quanerex.android.amountscreen.presentation.compose.state.ErrorUiState
import com.quanerex.android.amountscreen.presentation.compose.state.InlineBottomSheetState
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState
import com.quanerex.android.amountscreen.presentation.compose.state.advance.AdvanceState
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldState
import com.quanerex.android.amountscreen.presentation.compose.state.currencyselector.CurrencySelectorState
import com.quanerex.android.amountscreen.presentation.compose.state.footer.AmountScreenFooterState
import com.quanerex.android.amountscreen.presentation.compose.state.header.DropdownHeaderState
import com.quanerex.android.amountscreen.presentation.compose.state.header.HeaderState
import com.quanerex.android.amountscreen.presentation.compose.state.header.HeaderState2
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState
import com.quanerex.android.amountscreen.presentation.section.AmountFieldEvent
import com.quanerex.android.amountscreen.presentation.section.PrimaryButtonEvent
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapcommons.extensions.isRetryable
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.model.ErrorHandlerBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarBadge
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewState.Loading
import com.quanerex.android.mp3.components.view.FujiViewState.Ready
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Collaborators default to instances from the AmountComponentProvider singleton, so callers can
 * pass their own in place of any of them. The view state starts as Loading with
 * AmountScreenState.idle until init or a later fetch replaces it.
 */
internal class AmountScreenViewModel(
    amountScreenModel: AmountScreenModel?,
    private val advanceRangeUseCase: AdvanceResolver = AmountComponentProvider.getInstance().amountScreenRepository.advanceRangeUseCase.value,
    private val amountFieldRangeUseCase: AmountMessageMapper = AmountComponentProvider.getInstance().amountScreenRepository.amountFieldRangeUseCase.value,
    private val amountScreenConfig: AmountScreenConfig?,
    private val baseInfo: BaseInfo,
    private val deeplinkUseCase: WebviewUrlBuilder = AmountComponentProvider.getInstance().amountScreenRepository.deeplinkUseCase.value,
    errorScreen: AmountScreenError?,
    private val fetchScreenConfiguration: FetchScreenConfiguration = AmountComponentProvider.getInstance().trackerLazy.value,
    private val strategyModel: StrategyModel?,
    getResultStrategyUseCase: StrategyResolver = AmountComponentProvider.getInstance().amountScreenRepository.getResultStrategyUseCase.value,
    private val primaryButtonEnabledUseCase: ButtonStateMapper = AmountComponentProvider.getInstance().amountScreenRepository.primaryButtonEnabledUseCase.value,
    private val secondaryButtonEnabledUseCase: ButtonEnableChecker = AmountComponentProvider.getInstance().amountScreenRepository.secondaryButtonEnabledUseCase.value,
    private val secondaryButtonVisibilityUseCase: ButtonVisibilityChecker = AmountComponentProvider.getInstance().amountScreenRepository.secondaryButtonVisibilityUseCase.value,
    private val secondaryMinLimitValidationUseCase: ButtonEnableChecker2 = AmountComponentProvider.getInstance().amountScreenRepository.secondaryMinLimitValidationUseCase.value,
    private val tracker: AmountScreenTracker = AmountComponentProvider.getInstance().analytics,
) : FujiViewModel<AmountScreenState, AmountScreenEffect, AmountScreenEvent>(
    initialState = Loading(AmountScreenState.idle)
) {
    // Current screen model. It is a var, seeded from the constructor parameter of the same name,
    // so a model fetched on retry can replace it.
    private var amountScreenModel: AmountScreenModel? = amountScreenModel
    // Amount field, advance, preset and currency selector rows of the current model. When a
    // currency selector exists, the first three come from its selected option instead.
    // setAmountScreenModel and onUpdateSelectorOption reassign them together.
    private var amountFieldModel: AmountField? = null
    private var advance: Advance? = null
    private var presetModel: Preset? = null
    private var currencySelectorModel: CurrencySelector? = null
    // Parsed amount used for every range and button check, while amountText keeps the raw input
    // that is sent back in the result. Text that does not parse leaves amount at zero and
    // amountText as typed.
    private var amount: BigDecimal = BigDecimal.ZERO
    private var amountText: String = ""
    // reason comes from the selected dropdown item and inlineReason from the inline text field.
    // Both are passed into redirect URLs and into the result.
    private var reason: Reason? = null
    private var inlineReason: String? = null
    // Last event from the amount-field range check. isPrimaryButtonEnabled reads it, so the range
    // check has to run before the footer is rebuilt.
    private var amountFieldEvent: AmountFieldEvent? = null
    // Last primary-button event. isPrimaryButtonEnabled and handleMinLimitError write it, and
    // isSecondaryButtonEnabled reads it.
    private var footerEvent: PrimaryButtonEvent? = null
    // Typing and pasting counters plus the history of raw texts, all reported with the result.
    // Preset taps are not counted. All three reset whenever a model or currency option is loaded.
    private var editedAmounts: Int = 0
    private var pastedAmounts: Int = 0
    private val amountChanges: MutableList<String> = mutableListOf()
    // Running screen-configuration fetch, cancelled before a new one starts.
    private var job: Job? = null

    init {
        // Tracking runs before any state is set: base info first, then the init and initialized
        // events, both with the MOBILE_ACTION entry point and the strategy resolved from
        // strategyModel.
        tracker.setBaseInfo(baseInfo)
        val entryPoint = EntryPoint.MOBILE_ACTION
        val result = getResultStrategyUseCase.resolveStrategy(strategyModel)
        tracker.trackInit(entryPoint, result, true, null)
        tracker.trackInitialized(entryPoint, result, true, null)
        // A supplied model wins over a supplied error. With neither, a friction event is tracked
        // and an error state with context number 1 is shown, distinct from the number 2 used for
        // fetch failures.
        when {
            amountScreenModel != null -> setAmountScreenModel(amountScreenModel)
            errorScreen != null -> setErrorState(errorScreen)
            else -> {
                val className = AmountScreenViewModel::class.java.name
                tracker.trackFriction("Missing data", className)
                setErrorState(
                    AmountScreenError(
                        errorContext = ErrorContext("AMS", 1),
                        throwable = Throwable("Missing data"),
                    )
                )
            }
        }
    }

    // Refetches the configuration for a flow on retry, first cancelling any earlier fetch and
    // showing Loading while the request runs.
    private fun getScreenConfig(flow: String, callbackUrl: String?) {
        job?.cancel()
        updateState(Loading(AmountScreenState.idle))
        job = viewModelScope.launch(Dispatchers.IO) {
            // A missing config falls back to a default AmountScreenConfig(). The returned model is
            // copied with the requested flow and callback URL, so later redirects use those
            // values.
            fetchScreenConfiguration(amountScreenConfig ?: AmountScreenConfig(), flow).onSuccess {
                setAmountScreenModel(it.copy(flow = flow, callbackUrl = callbackUrl))
            }.onFailure {
                // The friction payload carries both the failure message and the full stack trace
                // as one string.
                val message = "Message: ${it.message} - StackTrace: ${it.stackTraceToString()}"
                tracker.trackFriction("service error", message)
                setErrorState(AmountScreenError(errorContext = ErrorContext("AMS", 2), throwable = it))
            }
        }
    }

    // Loads a model into the fields and, when it has an amount field row, publishes a fresh Ready
    // state.
    fun setAmountScreenModel(amountScreenModel: AmountScreenModel) {
        this.amountScreenModel = amountScreenModel
        // Only the first body row of each type is used. A row whose type matches but whose class
        // differs becomes null through the safe cast.
        amountFieldModel = amountScreenModel.body.firstOrNull { it.type == BodyRowType.AMOUNT_FIELD } as? AmountField
        presetModel = amountScreenModel.body.firstOrNull { it.type == BodyRowType.PRESET } as? Preset
        advance = amountScreenModel.body.firstOrNull { it.type == BodyRowType.ADVANCE } as? Advance
        currencySelectorModel = amountScreenModel.body.find {
            it.type == BodyRowType.CURRENCY_SELECTOR
        } as? CurrencySelector
        var header = amountScreenModel.header
        // With a currency selector, its first option supplies the amount field, advance, preset
        // and header, overriding the rows found above. An option without a header keeps the
        // model's header. This matches the selectedOptionIndex of 0 set below.
        currencySelectorModel?.options?.firstOrNull()?.let { selectorOption ->
            amountFieldModel = selectorOption.amountField
            advance = selectorOption.advance
            presetModel = selectorOption.preset
            header = selectorOption.header ?: amountScreenModel.header
        }
        amount = amountFieldModel?.initialValue ?: BigDecimal.ZERO
        // amountText is empty when the initial value equals BigDecimal.ZERO. BigDecimal equality
        // also compares scale, so an initial 0.00 is not equal and shows as "0.00", while an
        // initial 150 shows as "150".
        amountText = if (amountFieldModel?.initialValue == BigDecimal.ZERO) "" else amountFieldModel?.initialValue?.toString() ?: ""
        val inlineTextfieldModel = amountScreenModel.body.firstOrNull {
            it.type == BodyRowType.INLINE_TEXTFIELD
        } as? InlineTextfield
        val dropdownModel = amountScreenModel.body.firstOrNull {
            it.type == BodyRowType.DROPDOWN
        } as? Dropdown
        // The counters and change history restart for every loaded model.
        editedAmounts = 0
        pastedAmounts = 0
        amountChanges.clear()
        // Without an amount field, no Ready state is published here, so the screen keeps its
        // previous state. The load event and the dropdown reason below still run.
        amountFieldModel?.let { amountField ->
            val advance = advance?.let {
                AdvanceState(
                    advanceCurrency = amountField.input.currency.toFujiMoneyAmountCurrency(),
                    advanceCountry = amountField.input.country.toFujiAmountCountry(),
                )
            }
            // The advance range is validated only when the model has an advance row. A failed
            // validation yields null and hides the advance section.
            val advanceResult = if (this.advance != null) validateAdvanceRange() else null
            val amountFieldState = AmountFieldStateMapper.toAmountFieldState(amountField)
            // validateAmountFieldRange is evaluated before the footer arguments. This matters
            // because it stores amountFieldEvent, which isPrimaryButtonEnabled then reads.
            updateState(
                Ready(
                    state = AmountScreenState(
                        body = amountScreenModel,
                        header = HeaderState(
                            header = header,
                            inlineTextfield = inlineTextfieldModel?.let { HeaderState2(inlineTextfield = inlineTextfieldModel) },
                            dropdown = dropdownModel?.let { dropdown ->
                                val item = dropdown.bottomSheet.items.find { item ->
                                    item.id == dropdown.bottomSheet.selectedItemId
                                }
                                // The dropdown header starts on the item whose id matches
                                // selectedItemId. With no match, both the item and the shown title
                                // are null.
                                DropdownHeaderState(dropdown, item, item?.title)
                            },
                        ),
                        amountField = validateAmountFieldRange(amountFieldState, advanceResult),
                        preset = presetModel?.let { PresetState(items = it.items, selected = null) },
                        advance = when {
                            // The advance section shows only when both the validation result and
                            // the local AdvanceState exist.
                            advanceResult != null && advance != null -> AdvanceMapper.mapToAdvanceState(advanceResult, advance)
                            else -> null
                        },
                        currencySelector = currencySelectorModel?.let { selectorModel ->
                            CurrencySelectorState(
                                options = selectorModel.options,
                                selectedOptionIndex = 0
                            )
                        },
                        footer = AmountScreenFooterState(
                            isPrimaryButtonEnabled = isPrimaryButtonEnabled(),
                            isSecondaryButtonEnabled = isSecondaryButtonEnabled(),
                            isSecondaryButtonVisible = isSecondaryButtonVisible(),
                            isPrimaryProcessing = false,
                            isSecondaryProcessing = false,
                        )
                    )
                )
            )
        }
        // The load event carries the model's trackingData as screen_structure.
        tracker.sendEvent("/load", mapOf("screen_structure" to amountScreenModel.trackingData), TrackType.VIEW)
        // The preselected dropdown item becomes the initial reason. When there is none, setItem
        // leaves any earlier reason unchanged.
        val dropdownItem: BottomSheetItem? = dropdownModel?.bottomSheet?.items?.firstOrNull { item ->
            item.id == dropdownModel.bottomSheet.selectedItemId
        }
        setItem(dropdownItem)
    }

    // Publishes an Error view state carrying the error context number. A retry button is offered
    // only when the throwable is retryable. Tapping it re-enters onEvent as RetryEvent, which
    // refetches through getScreenConfig.
    internal fun setErrorState(errorScreen: AmountScreenError) {
        updateState(
            FujiViewState.Error(
                error = errorScreen.throwable,
                data = FujiViewState.Error.Data(
                    errorContext = errorScreen.errorContext.number,
                    action = when {
                        errorScreen.throwable.isRetryable() -> FujiViewState.Error.Action(StringResources.error_handler_core_retry_button) {
                            onEvent(AmountScreenEvent.RetryEvent)
                        }
                        else -> null
                    }
                ),
            )
        )
    }

    override fun onEvent(event: AmountScreenEvent) {
        when (event) {
            is AmountScreenEvent.PresetSelected -> onPresetSelected(event)
            is AmountScreenEvent.CurrencyOptionSelected -> onCurrencySelectorOptionSelected(event)
            is AmountScreenEvent.AmountTyped -> onAmountTyped(event)
            is AmountScreenEvent.AmountPasted -> onAmountPasted(event)
            AmountScreenEvent.FieldPressedEvent -> onAmountFieldPressed()
            is AmountScreenEvent.PrimaryButtonClicked -> onPrimaryButtonClicked(event.button)
            is AmountScreenEvent.SecondaryButtonClicked -> onSecondaryButtonClicked(event.button)
            is AmountScreenEvent.ButtonPressEvent -> onModalPrimaryButtonClicked(event.button, event.isConfirmationModal)
            is AmountScreenEvent.ButtonReleaseEvent -> onModalSecondaryButtonClicked(event.button, event.isConfirmationModal)
            is AmountScreenEvent.ModalDismissed -> onModalDismissed(event.isConfirmationModal)
            is AmountScreenEvent.MobileActionLoadingEvent -> onMobileActionStarted(event.isLoading, event.pressedButton)
            is AmountScreenEvent.MobileActionSuccessEvent -> onMobileActionFinished()
            is AmountScreenEvent.MobileActionErrorEvent -> onMobileActionError(event.error, event.errorContext)
            // Retry refetches with the flow from baseInfo and the callback URL from the strategy,
            // not from the previous model.
            AmountScreenEvent.RetryEvent -> getScreenConfig(baseInfo.flow, strategyModel?.callbackUrl)
            is AmountScreenEvent.BottomSheetAction -> onBottomSheetAction(event.inlineTextfieldBottomSheet)
            is AmountScreenEvent.BottomSheetDismissed -> onBottomSheetDismissed()
            is AmountScreenEvent.MessageChanged -> onMessageChanged(event.text)
            is AmountScreenEvent.DropdownBottomSheetAction -> {
                // The dropdown tap is tracked before its sheet opens.
                tracker.sendEvent("/dropdown", emptyMap(), TrackType.EVENT)
                onDropdownBottomSheetAction(event.bottomSheet)
            }
            is AmountScreenEvent.BottomSheetItemSelected -> {
                // The reason is updated first, then the header, so both reflect the tapped item.
                // The header update also closes the dropdown sheet.
                setItem(event.item)
                onDropdownItemSelected(event.item)
            }
            is AmountScreenEvent.DropdownBottomSheetDismissed -> onDropdownBottomSheetDismissed()
            is AmountScreenEvent.ToolbarButtonTap -> onToolbarButtonTap(event.name, event.action)
            is AmountScreenEvent.ShowSnackbarEvent -> onShowSnackbarEvent(event)
            // Back is tracked as /abort and closes the screen without sending a result.
            AmountScreenEvent.BackPressedEvent -> {
                tracker.sendEvent("/abort", emptyMap(), TrackType.EVENT)
                dispatchEffect(AmountScreenEffect.CloseEffect)
            }
        }
    }

    // Opens the inline text sheet, seeded with the header's current inline value, and clears the
    // amount field's dirty flag while the sheet is up. Like the other handlers of this shape, it
    // returns the state read before the update and changes nothing unless the screen is Ready.
    private fun onBottomSheetAction(inlineTextfieldBottomSheet: InlineTextfieldBottomSheet): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField),
                        bottomSheetState = InlineBottomSheetState(inlineTextfieldBottomSheet, viewState.header.inlineTextfield?.value),
                    )
                )
            )
        }
        return state
    }

    // Closing the inline sheet without confirming marks the amount field dirty again.
    private fun onBottomSheetDismissed(): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, true),
                        bottomSheetState = null,
                    )
                )
            )
        }
        return state
    }

    // Opens the dropdown sheet with the currently selected header item preselected, and marks the
    // amount field not dirty.
    private fun onDropdownBottomSheetAction(bottomSheet: BottomSheet): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField),
                        dropdownBottomSheetState = DropdownBottomSheetState(bottomSheet, viewState.header.dropdown?.item),
                    )
                )
            )
        }
        return state
    }

    // Dismissing the dropdown sheet restores the dirty flag and drops the sheet state.
    private fun onDropdownBottomSheetDismissed(): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, true),
                        dropdownBottomSheetState = null,
                    )
                )
            )
        }
        return state
    }

    // Stores the tapped item and its title in the dropdown header and closes the sheet. With no
    // dropdown header, the copy stays null and only the sheet closes.
    private fun onDropdownItemSelected(item: BottomSheetItem): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, true),
                        header = viewState.header.copy(
                            dropdown = viewState.header.dropdown?.copy(
                                item = item,
                                value = item.title
                            )
                        ),
                        dropdownBottomSheetState = null,
                    )
                )
            )
        }
        return state
    }

    // Copies the field state with a new dirty flag, which defaults to false. Handlers pass false
    // when a sheet, modal or processing state takes over, and true when the user is returned to
    // the field.
    private fun amountFieldState(amountField: AmountFieldState, isDirty: Boolean = false): AmountFieldState = amountField.copy(isDirty = isDirty)

    // Keeps the text as inlineReason for results and redirects, then applies it as a confirmed
    // sheet value.
    private fun onMessageChanged(text: String) {
        inlineReason = text
        onBottomSheetConfirmed(text)
    }

    // Writes the confirmed value into the inline header, closes the inline sheet and marks the
    // amount field dirty. With no inline header, the value lives only in inlineReason.
    private fun onBottomSheetConfirmed(value: String): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, true),
                        header = viewState.header.copy(
                            inlineTextfield = viewState.header.inlineTextfield?.copy(value = value)
                        ),
                        bottomSheetState = null,
                    )
                )
            )
        }
        return state
    }

    // Maps a dropdown item to the reason, using its id as key and its title as description. Null
    // is ignored, so the previous reason stays.
    private fun setItem(bottomSheetItem: BottomSheetItem?) {
        bottomSheetItem?.let {
            reason = Reason(
                key = it.id,
                description = it.title,
            )
        }
    }

    // Ends processing and unblocks the UI. An error UI state is built only when an error context
    // is given; without one, any earlier errorState is set to null. The handler context uses the
    // context's team and number with the flow name amount_screen.
    private fun onMobileActionError(error: Throwable, errorContext: ErrorContext?): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        footer = viewState.footer.copy(
                            isPrimaryProcessing = false,
                            isSecondaryProcessing = false,
                        ),
                        isBlockingUi = false,
                        errorState = errorContext?.let {
                            ErrorUiState(
                                error = error,
                                errorContext = ErrorHandlerBuilder(
                                    team = it.team,
                                    code = it.number,
                                    flow = "amount_screen",
                                ).build()
                            )
                        }
                    )
                )
            )
        }
        return state
    }

    // After a mobile action succeeds, both processing flags are cleared and the UI is unblocked.
    private fun onMobileActionFinished(): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        footer = viewState.footer.copy(
                            isPrimaryProcessing = false,
                            isSecondaryProcessing = false,
                        ),
                        isBlockingUi = false,
                    )
                )
            )
        }
        return state
    }

    // Blocks the UI while the action runs. Only the pressed button is marked processing, and only
    // when isLoading is true, so a false isLoading still blocks input but sets no processing flag.
    private fun onMobileActionStarted(isLoading: Boolean, pressedButton: PressedButton): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField),
                        isBlockingUi = true,
                        footer = viewState.footer.copy(
                            isPrimaryProcessing = isLoading && pressedButton == PressedButton.PRIMARY,
                            isSecondaryProcessing = isLoading && pressedButton == PressedButton.SECONDARY,
                        ),
                    )
                )
            )
        }
        return state
    }

    // Tracks the tap with the raw text, then checks the amount against the model's limits.
    private fun onPrimaryButtonClicked(button: Button) {
        tracker.trackPrimaryTap(amountText, button.label, button.action.trackingData)
        val minAmount = amountFieldModel?.minLimit?.amount
        // An amount below the minimum or above the maximum leads to the min-limit error and stops
        // here, so no modal or result follows. Example: with limits 10 and 1000, both 5 and 2000
        // stop here, while 500 goes on.
        if (amount < minAmount || amount > amountFieldModel?.maxLimit?.amount) {
            handleMinLimitError()
            return
        }
        // A configured confirmation modal is shown first, and the result is sent later from its
        // primary button. Without one, the result is sent right away.
        amountScreenModel?.confirmationModal?.let { showModal(it, true) } ?: sendResult(PressedButton.PRIMARY)
        isSecondaryButtonVisible(true)
    }

    private fun onSecondaryButtonClicked(button: Button) {
        val action = button.action
        tracker.trackSecondaryTap(amountText, button.label, action.trackingData)
        // The secondary tap runs its own limit check, which also receives the configured secondary
        // behaviour, so its outcome can differ from the primary button's check.
        val isSecondaryButtonEnabled = secondaryMinLimitValidationUseCase.isEnabled(
            amount = amount,
            minLimit = amountFieldModel?.minLimit?.amount,
            maxLimit = amountFieldModel?.maxLimit?.amount,
            secondaryBehaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour,
        )
        if (!isSecondaryButtonEnabled) {
            handleMinLimitError()
            return
        }
        // The action type decides the outcome. A modal action opens a non-confirmation modal. A
        // mobile action is dispatched with its URL rebuilt from the current amount and reasons. An
        // AmountScreenAction sends the result as SECONDARY. Any other action is dispatched
        // unchanged.
        when (action) {
            is ModalAction -> showModal(action, false)
            is MobileAction -> dispatchEffect(
                AmountScreenEffect.ActionEffect(
                    action = action.copy(
                        url = handleDeeplinkResolved(action.url, PressedButton.SECONDARY)
                    ),
                    pressedButton = PressedButton.SECONDARY,
                )
            )
            is AmountScreenAction -> sendResult(PressedButton.SECONDARY)
            else -> dispatchEffect(AmountScreenEffect.ActionEffect(action = action, pressedButton = PressedButton.SECONDARY))
        }
    }

    // The modal button's own action is dispatched first. Only for the confirmation modal is the
    // tap then tracked and the PRIMARY result sent, so the ResultEffect follows the ActionEffect.
    private fun onModalPrimaryButtonClicked(button: Button, isConfirmationModal: Boolean) {
        val action = button.action
        handleModalButtonClick(
            action = action,
            isConfirmationModal = isConfirmationModal,
            pressedButton = PressedButton.PRIMARY
        )
        if (isConfirmationModal) {
            tracker.trackPrimaryModalTap(button.label, button.action.trackingData)
            sendResult(PressedButton.PRIMARY)
        }
    }

    private fun onModalSecondaryButtonClicked(button: Button, isConfirmationModal: Boolean) {
        // Tracking happens only for the confirmation modal. The button's action is dispatched
        // either way, and no result is sent.
        if (isConfirmationModal) tracker.trackSecondaryModalTap(button.label, button.action.trackingData)
        handleModalButtonClick(
            action = button.action,
            isConfirmationModal = isConfirmationModal,
            pressedButton = PressedButton.SECONDARY
        )
    }

    // Hides the modal but keeps its ModalState. The amount field becomes dirty again only for a
    // non-confirmation modal.
    private fun onModalDismissed(isConfirmationModal: Boolean): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            tracker.sendEvent("/modal/close", emptyMap(), TrackType.EVENT)
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, !isConfirmationModal),
                        modal = viewState.modal?.copy(
                            isVisible = false
                        )
                    )
                )
            )
        }
        return state
    }

    // A tap on the field marks it dirty.
    private fun onAmountFieldPressed(): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField, true)
                    )
                )
            )
        }
        return state
    }

    private fun onPresetSelected(event: AmountScreenEvent.PresetSelected) {
        val currentState = state
        if (currentState is Ready) {
            val viewState = currentState.state
            val maxLimit = amountFieldModel?.maxLimit?.amount ?: BigDecimal.ZERO
            val presetValue = event.presetItem.value
            // A preset larger than the max limit is ignored. A missing max limit counts as zero,
            // so every positive preset is then ignored. Example: a max of 1000 ignores a 1500
            // preset and accepts 500.
            if (presetValue > maxLimit) return
            tracker.sendEvent("/tap_preset", mapOf("value" to event.presetItem.value.toString()), TrackType.EVENT)
            // Presets set amount and text directly, without touching the edit counters or history,
            // and the tapped item is passed on as the selected preset.
            amount = event.presetItem.value
            amountText = event.presetItem.value.toString()
            handleAmountUpdate(viewState, event.presetItem)
        }
    }

    // Each typing event updates amount and text, counts as an edit and is recorded in
    // amountChanges. Text that does not parse, such as an empty string, gives an amount of zero.
    private fun onAmountTyped(event: AmountScreenEvent.AmountTyped) {
        val currentState = state
        if (currentState is Ready) {
            val viewState = currentState.state
            amount = event.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
            amountText = event.text
            editedAmounts += 1
            amountChanges.add(event.text)
            handleAmountUpdate(viewState)
        }
    }

    // Works like typing, except the change is counted as a paste.
    private fun onAmountPasted(event: AmountScreenEvent.AmountPasted) {
        val currentState = state
        if (currentState is Ready) {
            val viewState = currentState.state
            amount = event.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
            amountText = event.text
            pastedAmounts += 1
            amountChanges.add(event.text)
            handleAmountUpdate(viewState)
        }
    }

    // Toolbar actions are tracked and dispatched with no pressed button.
    private fun onToolbarButtonTap(name: String, action: Action) {
        tracker.trackToolbarButtonTap(name, action.trackingData)
        dispatchEffect(AmountScreenEffect.ActionEffect(action, null))
    }

    // Shows a snackbar with an optional badge derived from the snackbar type. Unlike the other
    // handlers, it returns null when the screen isn't Ready.
    private fun onShowSnackbarEvent(event: AmountScreenEvent.ShowSnackbarEvent): FujiViewState<AmountScreenState>? {
        val currentState = state
        if (currentState is Ready) {
            val viewState = currentState.state
            updateState(
                state = Ready(
                    state = viewState.copy(
                        snackbar = AmountScreenSnackbarUiState(
                            message = event.message,
                            badge = event.type?.let { type ->
                                FujiSnackBarBadge(
                                    type = when (type) {
                                        // Each snackbar type maps to a feedback style, and the
                                        // badge always uses the LOUD hierarchy.
                                        AndesSnackbarType.ERROR -> FujiBadgeFeedbackStyle.Negative()
                                        AndesSnackbarType.NEUTRAL -> FujiBadgeFeedbackStyle.Neutral()
                                        AndesSnackbarType.SUCCESS -> FujiBadgeFeedbackStyle.Positive()
                                    },
                                    hierarchy = FujiBadgeHierarchy.LOUD
                                )
                            },
                            // Flipping the trigger lets the same message be shown again.
                            isTrigger = viewState.snackbar?.isTrigger != true,
                        )
                    )
                )
            )
            return currentState
        }
        return null
    }

    // A currency option is applied only while the screen is Ready.
    private fun onCurrencySelectorOptionSelected(event: AmountScreenEvent.CurrencyOptionSelected) {
        (state as? Ready)?.let { ready ->
            onUpdateSelectorOption(
                option = event.option,
                currentState = ready.state
            )
        }
    }

    // Switches the amount field, advance and preset to the chosen option and resets amount, text
    // and counters to that option's initial state. Without a currency selector nothing happens and
    // null is returned.
    private fun onUpdateSelectorOption(
        option: CurrencySelectorOption,
        currentState: AmountScreenState
    ): Unit? = currencySelectorModel?.let {
        amountFieldModel = option.amountField
        advance = option.advance
        presetModel = option.preset
        amount = amountFieldModel?.initialValue ?: BigDecimal.ZERO
        amountText = if (amountFieldModel?.initialValue == BigDecimal.ZERO) "" else amountFieldModel?.initialValue?.toString() ?: ""
        editedAmounts = 0
        pastedAmounts = 0
        amountChanges.clear()
        // The advance state is built from the option's amount field currency and country, and only
        // when the option has an advance.
        val advanceState = advance?.let {
            AdvanceState(
                advanceCurrency = option.amountField.input.currency.toFujiMoneyAmountCurrency(),
                advanceCountry = option.amountField.input.country.toFujiAmountCountry(),
            )
        }
        val advanceResult = if (advance != null) validateAdvanceRange() else null
        // Only the header's taskCaption changes, and it becomes null when the option has no
        // header. The rest of the header and any sheet or modal state carry over.
        // selectedOptionIndex comes from indexOf, which gives -1 when the option is not in the
        // list.
        updateState(
            Ready(
                state = currentState.copy(
                    header = currentState.header.copy(
                        header = currentState.header.header.copy(
                            taskCaption = option.header?.taskCaption,
                        )
                    ),
                    amountField = validateAmountFieldRange(
                        amountFieldUIState = AmountFieldStateMapper.toAmountFieldState(option.amountField),
                        advanceRangeResult = advanceResult
                    ),
                    preset = presetModel?.let {
                        // The preset selection resets to none for the new option.
                        PresetState(
                            items = it.items,
                            selected = null,
                        )
                    },
                    advance = when {
                        // As in setAmountScreenModel, the advance section shows only when both the
                        // validation result and the advance state exist.
                        advanceResult != null && advanceState != null -> AdvanceMapper.mapToAdvanceState(
                            result = advanceResult,
                            advance = advanceState
                        )
                        else -> null
                    },
                    currencySelector = CurrencySelectorState(
                        options = it.options,
                        selectedOptionIndex = option.let { selectedOption -> it.options.indexOf(selectedOption) }
                    ),
                    footer = AmountScreenFooterState(
                        isPrimaryButtonEnabled = isPrimaryButtonEnabled(),
                        isSecondaryButtonEnabled = isSecondaryButtonEnabled(),
                        isSecondaryButtonVisible = isSecondaryButtonVisible(),
                        isPrimaryProcessing = false,
                        isSecondaryProcessing = false,
                    )
                )
            )
        )
    }

    // Recomputes the field message, advance, preset selection and footer after amount or
    // amountText changed. It starts from the state passed in, so the caller's snapshot decides
    // which sections exist.
    private fun handleAmountUpdate(
        currentState: AmountScreenState,
        selectedPresetItem: PresetItem? = null,
    ) {
        // The advance range is rechecked only when the screen already shows an advance section.
        // This depends on the current state, not on the advance field.
        val advanceResult = when {
            currentState.advance != null -> validateAdvanceRange()
            else -> null
        }
        // Argument order matters. The range check stores amountFieldEvent, then
        // isPrimaryButtonEnabled reads it and stores footerEvent, which isSecondaryButtonEnabled
        // reads. Processing flags reset to false on every change.
        updateState(
            Ready(
                state = currentState.copy(
                    amountField = validateAmountFieldRange(
                        amountFieldUIState = currentState.amountField,
                        advanceRangeResult = advanceResult
                    ),
                    preset = currentState.preset?.let { PresetState(it.items, selectedPresetItem) },
                    advance = currentState.advance?.let {
                        // A failed validation sets the section to null. Since the check above runs
                        // only while the section exists, the section is then rebuilt only by
                        // loading a model or a currency option.
                        when {
                            advanceResult != null -> AdvanceMapper.mapToAdvanceState(advanceResult, it)
                            else -> null
                        }
                    },
                    footer = AmountScreenFooterState(
                        isPrimaryButtonEnabled = isPrimaryButtonEnabled(),
                        isSecondaryButtonEnabled = isSecondaryButtonEnabled(),
                        isSecondaryButtonVisible = isSecondaryButtonVisible(),
                        isPrimaryProcessing = false,
                        isSecondaryProcessing = false,
                    ),
                )
            )
        )
    }

    // Builds the redirect URL for a deeplink from the current amount, dropdown reason, inline
    // reason and pressed button. The currency falls back to ARS when the amount field has none.
    private fun handleDeeplinkResolved(deeplink: String?, pressedButton: PressedButton): String =
        deeplinkUseCase.buildRedirectUrl(
            amount = amount,
            url = deeplink,
            reason = reason,
            inlineReason = inlineReason,
            pressedButton = pressedButton,
            currency = amountFieldModel?.input?.currency ?: AndesMoneyAmountCurrency.ARS,
        )

    // Shows the min-limit error message on the amount field, also when the amount was above the
    // maximum. An absent message becomes an empty string.
    private fun handleMinLimitError(): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            tracker.sendEvent("/min_limit_error", emptyMap(), TrackType.EVENT)
            // footerEvent is set to disabled before isSecondaryButtonEnabled runs below, so that
            // check sees the failed attempt. The primary enabled flag itself keeps its value.
            footerEvent = PrimaryButtonEvent.PrimaryButtonDisabled
            val errorMessage = amountFieldModel?.minLimit?.errorMessage ?: ""
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = AmountFieldStateMapper.updateState(
                            event = AmountFieldEvent.ErrorMessage(errorMessage),
                            amountText = amountText,
                            amountFieldUIState = viewState.amountField,
                            amountFieldModel = amountFieldModel
                        ),
                        footer = viewState.footer.copy(
                            isSecondaryButtonVisible = isSecondaryButtonVisible(onPrimaryButtonClicked = true),
                            isSecondaryButtonEnabled = isSecondaryButtonEnabled(),
                        )
                    )
                )
            )
        }
        return state
    }

    // Runs the range use case on the current amount and turns its event into a field state, also
    // storing that event in amountFieldEvent. The max defaults to zero when the model has none.
    private fun validateAmountFieldRange(
        amountFieldUIState: AmountFieldState?,
        advanceRangeResult: AdvanceRangeResult?
    ): AmountFieldState = AmountFieldStateMapper.updateState(
        event = amountFieldRangeUseCase(
            amount = amount,
            max = amountFieldModel?.maxLimit?.amount ?: BigDecimal.ZERO,
            balance = amountFieldModel?.text?.balance,
            helperText = amountFieldModel?.text?.helperText,
            ranges = amountFieldModel?.ranges,
        ).run {
            // A ResetBalance event gives way to the advance check's HiddenBalance event, so the
            // balance stays hidden while the advance result asks for it. Otherwise the range event
            // is kept.
            if (this is AmountFieldEvent.ResetBalance && advanceRangeResult?.amountFieldEvent is AmountFieldEvent.HiddenBalance) {
                advanceRangeResult.amountFieldEvent
            } else {
                this
            }
        }.also { event ->
            amountFieldEvent = event
        },
        amountText = amountText,
        amountFieldUIState = amountFieldUIState,
        amountFieldModel = amountFieldModel
    )

    // Validates the current amount against the advance ranges, defaulting the currency to ARS and
    // the country to AR. A failure becomes null, which callers treat as no advance section.
    private fun validateAdvanceRange(): AdvanceRangeResult? {
        val advanceRanges = this.advance?.ranges
        val currency = amountFieldModel?.input?.currency ?: AndesMoneyAmountCurrency.ARS
        val country = amountFieldModel?.input?.country ?: AndesCountry.AR
        return advanceRangeUseCase.createAdvanceResult(
            amount = amount,
            currency = currency,
            country = country,
            advanceRanges = advanceRanges
        ).getOrNull()
    }

    private fun handleModalButtonClick(action: Action, isConfirmationModal: Boolean, pressedButton: PressedButton) {
        // A copy action closes the modal first, which also tracks the close, and is then
        // dispatched like any other modal action.
        if (action is CopyAction) onModalDismissed(isConfirmationModal)
        dispatchEffect(AmountScreenEffect.ActionEffect(action, pressedButton))
    }

    // Shows a modal and clears the field's dirty flag. Only a confirmation modal sends the /modal
    // view event.
    private fun showModal(modalAction: ModalAction, isConfirmationModal: Boolean): FujiViewState<AmountScreenState> {
        val state = state
        if (state is Ready) {
            val viewState = state.state
            if (isConfirmationModal) tracker.sendEvent("/modal", emptyMap(), TrackType.VIEW)
            updateState(
                state = Ready(
                    state = viewState.copy(
                        amountField = amountFieldState(viewState.amountField),
                        modal = ModalState(
                            action = modalAction,
                            confirmationModal = isConfirmationModal,
                        )
                    )
                )
            )
        }
        return state
    }

    private fun sendResult(pressedButton: PressedButton) {
        // The result carries the raw amountText rather than the parsed amount, along with the
        // currency (ARS as fallback), the reason and the inline reason.
        val result = AmountScreenResult(
            value = amountText,
            pressedButton = pressedButton,
            currency = amountFieldModel?.input?.currency ?: AndesMoneyAmountCurrency.ARS,
            reason = reason,
            inlineReason = inlineReason,
        )
        // Two URLs are resolved with the same data: the model's callback URL and the strategy's
        // mobile action URL. Without a strategy mobile action, the action is null.
        val deeplink = handleDeeplinkResolved(amountScreenModel?.callbackUrl, pressedButton)
        val action = strategyModel?.mobileAction?.copy(
            url = handleDeeplinkResolved(strategyModel.mobileAction.url, pressedButton),
        )
        // The same result and counters go to two tracking calls before the result effect is
        // dispatched with the strategy topic.
        tracker.trackResult(
            result = result,
            editedAmounts = editedAmounts,
            pastedAmounts = pastedAmounts,
            amountChanges = amountChanges,
        )
        tracker.trackCompleted(
            result = result,
            editedAmounts = editedAmounts,
            pastedAmounts = pastedAmounts,
            amountChanges = amountChanges,
        )
        dispatchEffect(AmountScreenEffect.ResultEffect(result, strategyModel?.topic, deeplink, action, pressedButton))
    }

    // Resolves and stores the primary button event from the amount, the model's amountRequired
    // flag (false when absent), the max limit (zero when absent) and the last field event. The
    // button is enabled only for PrimaryButtonEnabled. isSecondaryButtonEnabled reads the stored
    // event, so call this first.
    private fun isPrimaryButtonEnabled(): Boolean {
        footerEvent = primaryButtonEnabledUseCase.resolveState(
            amount = amount,
            amountRequired = amountScreenModel?.amountRequired ?: false,
            maxLimit = amountFieldModel?.maxLimit?.amount ?: BigDecimal.ZERO,
            amountFieldEvent = amountFieldEvent,
        )
        return footerEvent is PrimaryButtonEvent.PrimaryButtonEnabled
    }

    // Depends on footerEvent from the last isPrimaryButtonEnabled or handleMinLimitError call,
    // plus the secondary behaviour and balance from the model's configurations.
    private fun isSecondaryButtonEnabled(): Boolean = secondaryButtonEnabledUseCase.isEnabled(
        footerEvent = footerEvent,
        secondaryBehaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour,
        amount = amount,
        balance = amountScreenModel?.configurations?.balance
    )

    // Visibility depends on the secondary behaviour, the amount and both limits. The primary-click
    // flag is passed as true by handleMinLimitError and the primary button handler, and defaults
    // to false elsewhere.
    private fun isSecondaryButtonVisible(onPrimaryButtonClicked: Boolean = false) = secondaryButtonVisibilityUseCase.isButtonVisible(
        secondaryBehaviour = amountScreenModel?.configurations?.secondaryButtonBehaviour,
        amount = amount,
        maxLimit = amountFieldModel?.maxLimit?.amount,
        minLimit = amountFieldModel?.minLimit?.amount,
        isPrimaryButtonClicked = onPrimaryButtonClicked,
    )
}
