/*
 * Drives a multi-page card entry form. The screen state lives in FujiViewState.Ready: the pages of
 * input fields and the card drawing. The typed values collect in a CardFormState kept in
 * SavedStateHandle under FORM_STATE. Each card number keystroke passes through BinValidator; when
 * the BIN changes, a card lookup replaces the pages and the card patterns, and pattern selection
 * then sets the input's mask and digit limit. Forward navigation validates the current input
 * through ValidationQueue and copies its text into CardFormState. Moving past the last input
 * tokenizes the card, associates it, may tokenize again, and dispatches the result, with Tracker
 * events recorded along the way.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import androidx.compose.foundation.text.KeyboardActions
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.V3
import com.google.android.gms.internal.mlkit_vision_face.Z3
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.google.android.gms.internal.mlkit_vision_face.f4
import com.google.android.gms.internal.mlkit_vision_face.g4
import com.quanerex.android.cardform.base.handle
import com.quanerex.android.cardform.data.model.request.AssociatedCardParam
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.CardConfiguration
import com.quanerex.android.cardform.data.model.response.CardPattern
import com.quanerex.android.cardform.data.model.response.CardResultDto
import com.quanerex.android.cardform.data.model.response.FieldsSetting
import com.quanerex.android.cardform.data.model.response.IdentificationTypes
import com.quanerex.android.cardform.data.model.response.RegisterCard
import com.quanerex.android.cardform.data.model.response.SecurityCodeProperties
import com.quanerex.android.cardform.data.model.response.TypeMask
import com.quanerex.android.cardform.data.model.response.errorcontent.ErrorContent
import com.quanerex.android.cardform.domain.AssociatedCardUseCase
import com.quanerex.android.cardform.domain.GetCardDataDetailsUseCase
import com.quanerex.android.cardform.domain.HandleRegistrationTokenUseCase
import com.quanerex.android.cardform.domain.PostTokenizeUseCase
import com.quanerex.android.cardform.domain.ScreenConfigurationUseCase
import com.quanerex.android.cardform.domain.TokenizeUseCase
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.network.exceptions.CardFormException
import com.quanerex.android.cardform.presentation.helpers.ValidationQueue
import com.quanerex.android.cardform.presentation.mapper.toSecurityCodeProperties
import com.quanerex.android.cardform.presentation.model.BinValidator
import com.quanerex.android.cardform.presentation.model.CardDrawerData
import com.quanerex.android.cardform.presentation.model.ErrorUi
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType
import com.quanerex.android.cardform.presentation.model.FieldValidation
import com.quanerex.android.cardform.presentation.ui.ThrowableMapper
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.restyle.mapper.FieldsSettingMapper
import com.quanerex.android.cardform.restyle.mapper.FieldsSettingWrapper
import com.quanerex.android.cardform.restyle.ui.formatter.MaskFormatter
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.ui.model.CardFormState
import com.quanerex.android.cardform.restyle.ui.model.CardFormStateFactory
import com.quanerex.android.cardform.restyle.ui.model.CardUiState
import com.quanerex.android.cardform.restyle.ui.model.IdentificationState
import com.quanerex.android.cardform.restyle.ui.model.IdentificationTypeState
import com.quanerex.android.cardform.restyle.ui.model.PageError
import com.quanerex.android.cardform.restyle.ui.model.PageResult
import com.quanerex.android.cardform.restyle.ui.model.PageState
import com.quanerex.android.cardform.tracks.Tracker
import com.quanerex.android.cardform.tracks.model.TrackApiSteps
import com.quanerex.android.cardform.tracks.model.bin.BinInvalidTrack
import com.quanerex.android.cardform.tracks.model.bin.BinRecognized
import com.quanerex.android.cardform.tracks.model.bin.BinTrack
import com.quanerex.android.cardform.tracks.model.bin.BinUnknownTrack
import com.quanerex.android.cardform.tracks.model.bin.BinValidTrack
import com.quanerex.android.cardform.tracks.model.expiration.ExpirationInvalidTrack
import com.quanerex.android.cardform.tracks.model.expiration.ExpirationValidTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowAbort
import com.quanerex.android.cardform.tracks.model.flow.FlowDefault
import com.quanerex.android.cardform.tracks.model.flow.FlowError
import com.quanerex.android.cardform.tracks.model.flow.FlowNext
import com.quanerex.android.cardform.tracks.model.flow.FlowPrevious
import com.quanerex.android.cardform.tracks.model.flow.FlowSuccess
import com.quanerex.android.cardform.tracks.model.flow.InitTrack
import com.quanerex.android.cardform.tracks.model.identification.IdentificationInvalidTrack
import com.quanerex.android.cardform.tracks.model.identification.IdentificationValidTrack
import com.quanerex.android.cardform.tracks.model.identification.IdentificationViewEvent
import com.quanerex.android.cardform.tracks.model.name.NameTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityCvvInvalidTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityCvvValidTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityExpirationTrack
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.mobileactions.actions.registration.CardResultEventBusHandler
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.textfield.FujiTextFieldKeyboardType
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.smarttokenization.core.model.CardToken
import kotlinx.coroutines.launch

/**
 * The screen starts in Ready with the factory's initial state, so updateReadyState and updateInput
 * take effect from construction on; while the state is anything other than Ready, those helpers do
 * nothing.
 */
@Suppress("TooManyFunctions")
internal class CardFormViewModel(
    private val screenConfigurationUseCase: ScreenConfigurationUseCase,
    private val getCardDataDetailsUseCase: GetCardDataDetailsUseCase,
    private val tokenizeUseCase: TokenizeUseCase,
    private val postTokenizeUseCase: PostTokenizeUseCase,
    private val associatedCardUseCase: AssociatedCardUseCase,
    private val handleRegistrationTokenUseCase: HandleRegistrationTokenUseCase,
    private val tracker: Tracker,
    private val savedStateHandle: SavedStateHandle,
    defaultConfigurationFactory: CardFormStateFactory,
) : FujiViewModel<CardFormScreenState, CardFormNavigationEvent, CardFormEvent>(
    state =
        FujiViewState.Ready(
            state = defaultConfigurationFactory.buildInitialState(),
        ),
) {

    /**
     * Holds the BIN taken from the typed number; hasChanged decides whether a new lookup or a
     * reset is needed on this keystroke.
     */
    private var binValidator = BinValidator()

    /**
     * Patterns from the last successful BIN lookup; while null or empty, updateCardNumberMask
     * leaves the input's mask and length alone.
     */
    private var cardNumberPatterns: List<CardPattern>? = null
    /**
     * Mask applied to the card number input; it is compared with each newly derived mask so the
     * formatter is only replaced on a real change, and its '#' count is a fallback digit limit.
     */
    private var currentCardMask: String? = null
    /**
     * Digit count of the selected pattern; typing exactly this many digits triggers card number
     * validation without waiting for navigation.
     */
    private var currentCardDigitsLimit: Int? = null
    /**
     * Digit count seen on the previous keystroke; comparing against it tells insertion from
     * deletion for pattern selection.
     */
    private var lastCardDigitsCount = 0

    /**
     * The isFirstTime flag is persisted in SavedStateHandle, so a ViewModel recreated from saved
     * state does not send the init track a second time.
     */
    init {
        val cardFormState = getCardFormState()
        if (cardFormState.isFirstTime) {
            // The flag is cleared before tracking, so the saved state already records that the
            // init event was handled.
            updateCardFormState(
                cardFormState.copy(isFirstTime = false),
            )
            trackInit()
        }
        // Without this feature, the pages stay as the factory built them until a BIN lookup
        // replaces them.
        if (CardFormFeatures.isNewEndpointEnabled) {
            loadScreenConfiguration()
        }
    }

    /**
     * Records an abort for the step stored in CardFormState, then reports cancellation through the
     * shared result event bus.
     */
    fun handleBack() {
        trackAbortStep()
        CardResultEventBusHandler.publishError("user cancel action")
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onEvent(event: CardFormEvent) {
        when (event) {
            is CardFormEvent.CardFormStepEvent -> {
                // A step event only records which form type is now shown; its value feeds
                // trackNavigation and trackAbortStep later.
                val formType = event.requestedSteps.type
                // The card drawing is flipped only for the security code step; any other step sets
                // hasFlippedCard back to false.
                val isSecurityCode = "security_code" == formType

                updateCardFormState(
                    getCardFormState().copy(
                        currentFormType = formType,
                    )
                )
                updateReadyState { state ->
                    state.copy(
                        cardState = state.cardState.copy(hasFlippedCard = isSecurityCode),
                    )
                }
                trackCurrentStep(formType)
            }

            is CardFormEvent.CardFormNavigationEvent -> {
                // Navigation events are dropped unless the screen is Ready, because page indices
                // only make sense against the current page list.
                val pages = (state as? FujiViewState.Ready ?: return).state.pages
                val result =
                    evaluateNavigation(
                        pageIndex = event.page,
                        inputIndex = event.input,
                        destinationInputIndex = event.destinationInput,
                        type = event.type,
                        pages = pages
                    )
                resolveNavigationResult(result)
            }

            is CardFormEvent.CardFormInitialEvent -> {
                // Card number typing: the raw text is stored first, then the mask, the BIN lookup
                // and the drawer number are updated, and finally a full-length number is
                // validated.
                updateInput(
                    pageIndex = event.page,
                    inputIndex = event.input,
                ) {
                    it.copy(
                        text = event.typedText,
                        state = FujiTextFieldState.DEFAULT,
                        errorMessage = "",
                    )
                }
                // Only digits count toward lengths; for example "4509 95" becomes "450995", length
                // 6.
                val numbers = event.typedText.filter { it.isDigit() }
                updateCardNumberMask(
                    pageIndex = event.page,
                    inputIndex = event.input,
                    numbersLength = numbers.length,
                    isInsertion = numbers.length > lastCardDigitsCount,
                    numbers = numbers
                )
                // The whole typed text is passed; binValidator decides whether the BIN part
                // changed, so most keystrokes cause no lookup.
                fetchCardByBinNumber(
                    cardNumber = event.typedText,
                    pageIndex = event.page,
                    inputIndex = event.input,
                )
                updateReadyState { state ->
                    val cardPattern = state.cardState.cardUI?.cardNumberPattern.orDefault()
                    state.copy(
                        cardState = state.cardState.copy(
                            cardNumber = b4.f(event.typedText, *cardPattern)
                        )
                    )
                }
                val digitsLimit = currentCardDigitsLimit
                // Read back after the updates above, so validation sees the text, length and
                // formatter just set.
                val updatedInput = state.getOrNull()!!.pages[event.page].inputs[event.input]
                // With limit 16, the 16th digit triggers validation; a limit of null (no pattern
                // selected yet) never does. The returned message is unused here; only the Luhn
                // failure callback marks the field.
                val shouldFinishCardNumber =
                    digitsLimit != null &&
                            numbers.length == digitsLimit

                if (shouldFinishCardNumber) {
                    validateCardNumber(
                        changedState = updatedInput,
                        page = event.page,
                        input = event.input
                    )
                }
                // Stored last so the next keystroke compares against this one, including changes
                // made by the mask update.
                lastCardDigitsCount = numbers.length
            }

            is CardFormEvent.CardFormErrorEvent -> {
                // Error, input and submit events are handled the same way: event.cardType becomes
                // the input's text and the field goes back to default with no error message.
                updateInput(
                    pageIndex = event.page,
                    inputIndex = event.input
                ) {
                    it.copy(
                        text = event.cardType,
                        state = FujiTextFieldState.DEFAULT,
                        errorMessage = "",
                    )
                }
            }

            is CardFormEvent.CardFormInputEvent -> {
                updateInput(
                    pageIndex = event.page,
                    inputIndex = event.input,
                ) {
                    it.copy(
                        text = event.cardType,
                        state = FujiTextFieldState.DEFAULT,
                        errorMessage = "",
                    )
                }
            }

            is CardFormEvent.CardFormResetEvent -> {
                // Besides resetting the input, a reset copies the same text into the card drawing
                // as the card holder name.
                updateReadyState { state ->
                    state.copy(
                        cardState = state.cardState.copy(cardName = event.cardType)
                    )
                }
                updateInput(
                    pageIndex = event.page,
                    inputIndex = event.input,
                ) {
                    it.copy(
                        text = event.cardType,
                        state = FujiTextFieldState.DEFAULT,
                        errorMessage = "",
                    )
                }
            }

            is CardFormEvent.CardFormIdentificationEvent -> {
                // Switching identification type keeps the typed text but swaps the placeholder,
                // the max length and the formatter to the new type's mask. The input at these
                // indices must be an IdentificationState, or the cast throws.
                updateInput(
                    pageIndex = event.pageIndex,
                    inputIndex = event.inputIndex,
                ) {
                    (it as IdentificationState).copy(
                        state = FujiTextFieldState.DEFAULT,
                        placeholder = event.selectedIdentification.mask ?: "",
                        length = FujiTextFieldLength(
                            event.selectedIdentification.maxLength,
                            true
                        ),
                        errorMessage = "",
                        formatter =
                            MaskFormatter.create(
                                mask = event.selectedIdentification.mask?.let { mask -> b4.g(mask) },
                                typeMask = TypeMask.fromType(event.selectedIdentification.typeMask)
                            ),
                        selectedIdentificationType = event.selectedIdentification
                    )
                }
            }

            is CardFormEvent.CardFormSubmitEvent -> {
                updateInput(
                    pageIndex = event.page,
                    inputIndex = event.input,
                ) {
                    it.copy(
                        text = event.cardType,
                        state = FujiTextFieldState.DEFAULT,
                        errorMessage = "",
                    )
                }
            }
        }
    }

    @Suppress("ComplexCondition")
    private fun evaluateNavigation(
        pageIndex: Int,
        inputIndex: Int,
        destinationInputIndex: Int? = null,
        type: NavigationDirection = NavigationDirection.NEXT,
        pages: List<PageState>
    ): PageResult {
        val currentInput = pages[pageIndex].inputs[inputIndex]
        if ((destinationInputIndex == null && type == NavigationDirection.NEXT)
            || (destinationInputIndex != null && destinationInputIndex > inputIndex)
        ) {
            validateCurrentInput(
                pageIndex = pageIndex,
                inputIndex = inputIndex,
                state = currentInput
            )?.let {
                return it
            }
        }
        // Copies the input into CardFormState before moving, in either direction, so the final
        // tokenization sees every visited field.
        updateCardFormStateFromInput(currentInput)
        trackNavigation(type)
        // An explicit destination wins over sequential movement and is always reported as Success
        // on the same page.
        return if (destinationInputIndex != null) {
            PageResult.Success(pageIndex, destinationInputIndex)
        } else {
            calculateSequentialNavigation(
                pageIndex = pageIndex,
                inputIndex = inputIndex,
                type = type,
                pages = pages
            )
        }
    }

    /**
     * Walks inputs within a page, then across pages. With pages
     * [[number],[name],[expiration,cvv]]: NEXT at (2,0) gives (2,1); NEXT at (2,1) gives Idle,
     * which means the form is complete; PREVIOUS at (1,0) gives (0,0); PREVIOUS at (0,0) stays at
     * (0,0).
     */
    private fun calculateSequentialNavigation(
        pageIndex: Int,
        inputIndex: Int,
        type: NavigationDirection,
        pages: List<PageState>
    ): PageResult {
        return when (type) {
            NavigationDirection.PREVIOUS -> {
                when {
                    inputIndex > 0 -> PageResult.Success(pageIndex, inputIndex - 1)
                    pageIndex > 0 -> {
                        val previousPageIndex = pageIndex - 1
                        // Going back across a page lands on that page's last input, not its first.
                        val lastInput = pages[previousPageIndex].inputs.lastIndex
                        PageResult.Success(previousPageIndex, lastInput)
                    }

                    else -> PageResult.Success(pageIndex, inputIndex)
                }
            }

            NavigationDirection.NEXT -> {
                when {
                    inputIndex < pages[pageIndex].inputs.lastIndex -> PageResult.Success(
                        pageIndex,
                        inputIndex + 1
                    )

                    pageIndex < pages.lastIndex -> PageResult.Success(pageIndex + 1, 0)

                    else -> PageResult.Idle
                }
            }
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
    private fun updateCardNumberMask(
        pageIndex: Int,
        inputIndex: Int,
        numbersLength: Int,
        isInsertion: Boolean,
        numbers: String
    ) {
        cardNumberPatterns?.takeIf { it.isNotEmpty() }?.let {
            // Ascending by cardNumberLength, so first means shortest and last means longest.
            val sortedPatterns = it.sortedWith(CardPatternLengthComparator())
            // The previous limit falls back through the stored digit limit, the '#' count of the
            // stored mask, the shortest pattern's length, then 0. Right after a lookup both stored
            // values are null, so patterns of 16 and 19 give 16.
            val previousLimit =
                currentCardDigitsLimit ?: currentCardMask?.count { digit -> digit == SHARP }
                ?: sortedPatterns.firstOrNull()?.cardNumberLength ?: 0

            val currentLimit = state.getOrNull()?.pages?.getOrNull(pageIndex)?.inputs?.getOrNull(inputIndex)?.length?.limit
                ?: 0
            // With patterns of 16 and 19 digits the field allows 19; the pattern's own limit is
            // enforced through currentCardDigitsLimit, not through the field length.
            val newLimit = sortedPatterns.lastOrNull()?.cardNumberLength ?: currentLimit

            if (newLimit != currentLimit) {
                updateInput(
                    pageIndex,
                    inputIndex
                ) { input ->
                    input.copy(length = FujiTextFieldLength(newLimit, true))
                }
            }

            // When nothing matches the current mask or limit, the shortest pattern stands in as
            // the current one.
            val currentPattern = findActivePattern(it, previousLimit)
            val selectedPattern = findSelected(
                isInsertion = isInsertion,
                numbersLength = numbersLength,
                previousLimit = previousLimit,
                sortedPatterns = sortedPatterns,
                currentPattern = currentPattern ?: sortedPatterns.first()
            )

            // The list is non-empty here, and each branch of findSelected then yields a pattern,
            // so this limit is set on every call that gets this far.
            currentCardDigitsLimit = selectedPattern?.cardNumberLength

            val newMask =
                selectedPattern?.pattern
                    ?.let { pattern -> f4.c(pattern) }
                    ?.let { mask -> b4.g(mask) }

            // Skips reformatting when the mask is unchanged, which is the case for most
            // keystrokes.
            if (selectedPattern != null && newMask.isNullOrEmpty().not() && currentCardMask != newMask) {
                updateInput(
                    pageIndex,
                    inputIndex
                ) { input ->
                    input.copy(
                        text = numbers,
                        length = FujiTextFieldLength(newLimit, true),
                        formatter = MaskFormatter.create(
                            mask = newMask,
                            typeMask = TypeMask.NONE
                        )
                    )
                }
                // Only a CardDrawerData card UI gets the new pattern; any other card UI is kept
                // unchanged.
                updateReadyState { state ->
                    val cardUi = state.cardState.cardUI
                    val updatedCardUi =
                        (cardUi as? CardDrawerData)?.updateCardPattern(selectedPattern.pattern.toIntArray())
                            ?: cardUi
                    state.copy(
                        cardState = state.cardState.copy(cardUI = updatedCardUi)
                    )
                }
                // Stored after the input and drawer are updated, so a later call that picks the
                // same pattern skips this block.
                currentCardMask = newMask
            }
        }
    }

    /**
     * With patterns sorted as [16, 19]: deleting down to 15 digits picks 16 (first length >= 15);
     * typing a 17th digit over a limit of 16 picks 19 (first length > 16); typing a 10th digit
     * keeps the current pattern; 20 digits on deletion match nothing and fall back to 16.
     */
    private fun findSelected(
        isInsertion: Boolean,
        numbersLength: Int,
        previousLimit: Int,
        sortedPatterns: List<CardPattern>,
        currentPattern: CardPattern
    ): CardPattern? =
        when {
            // clear mode
            isInsertion.not() -> sortedPatterns.firstOrNull { it.cardNumberLength >= numbersLength }
                ?: sortedPatterns.firstOrNull()
            // increase mode
            numbersLength > previousLimit -> sortedPatterns.firstOrNull { it.cardNumberLength > previousLimit }
                ?: sortedPatterns.lastOrNull()

            else -> currentPattern
        }

    /**
     * Matches first on the mask derived from each pattern, then on length. The list is in server
     * order, not sorted, so on equal lengths the first pattern as received wins.
     */
    private fun findActivePattern(
        it: List<CardPattern>,
        previousLimit: Int
    ): CardPattern? =
        it.firstOrNull { pattern -> b4.g(f4.c(pattern.pattern)) == currentCardMask }
            ?: it.firstOrNull { pattern -> pattern.cardNumberLength == previousLimit }

    private fun IntArray?.orDefault(): IntArray = this ?: defaultCardPattern

    /**
     * On a keystroke that changes the BIN, a non-null BIN starts a lookup and a null BIN resets
     * both the saved CardFormState and the card drawing to empty defaults. Keystrokes that leave
     * the BIN unchanged do nothing here.
     */
    private fun fetchCardByBinNumber(
        cardNumber: String,
        pageIndex: Int,
        inputIndex: Int,
    ) {
        var isBinAvailable: Boolean
        with(binValidator) {
            update(cardNumber)
            isBinAvailable = hasChanged()

            if (isBinAvailable) {
                if (bin != null) {
                    fetchCardByBin(bin!!, pageIndex, inputIndex)
                } else {
                    updateReadyState {
                        updateCardFormState(
                            CardFormState()
                        )
                        it.copy(
                            cardState = CardUiState()
                        )
                    }
                }
            }
        }
    }

    private fun fetchCardByBin(
        bin: String,
        pageIndex: Int,
        inputIndex: Int,
    ) {
        // The first callback handles success and the second failure; this call is also reused by
        // PageError.Retry to repeat a lookup.
        getCardDataDetailsUseCase.execute(
            bin,
            { fetchCardByBinSuccess(it, pageIndex, inputIndex) },
            { fetchCardByBinError(it) }
        )
    }

    /**
     * Records the failure under the BIN step; business errors are also recorded as an unknown BIN,
     * and every failure ends with a SendError effect.
     */
    private fun fetchCardByBinError(it: Throwable) {
        it.printStackTrace()
        val errorState = ThrowableMapper.map(it)
        tracker.addEvent(
            FlowError(
                step = TrackApiSteps.BIN_NUMBER.type,
                message = it.message ?: "",
                errorCause = Z3.d(errorState).toString(),
            )
        )

        if (errorState is ErrorUi.BusinessError) {
            tracker.addEvent(BinUnknownTrack())
        }
        sendError(errorState)
    }

    private fun fetchCardByBinSuccess(
        data: RegisterCard,
        pageIndex: Int,
        inputIndex: Int,
    ) {
        // New patterns come with a new card; the stored mask and limit are cleared so
        // updateCardNumberMask recomputes them from the shortest pattern instead of the old card's
        // values.
        cardNumberPatterns = data.cardUi.cardPatterns

        currentCardMask = null
        currentCardDigitsLimit = null

        val cardUi = data.cardUi
        // Stores what later steps need: the security code properties for validation, and the
        // issuer (null when the list is empty) and payment method for tracking and tokenization.
        updateCardFormState(
            getCardFormState().copy(
                isEscEnabled = data.escEnabled,
                paymentMethod = data.paymentMethod,
                securityCodeProperties = SecurityCodeProperties(
                    cardUi.securityCodeLocation,
                    cardUi.securityCodeLength,
                    cardUi.securityCodeMode
                ),
                issuer = data.issuers.firstOrNull(),
                extraValidation = data.cardUi.extraValidations,
                validation = data.cardUi.validation
            )
        )

        // Pages are rebuilt from the card's field settings, so other inputs come back empty; only
        // the card number input keeps its typed text. pageIndex and inputIndex must exist in both
        // the old and new page lists, or the list access throws.
        updateReadyState { state ->
            state.copy(
                cardState = state.cardState.copy(
                    cardUI = CardDrawerData(data.cardUi)
                ),
                pages = generateSteps(
                    fieldsSetting = data.fieldsSetting,
                    identificationTypes = data.identificationTypes,
                    cardNumberPatterns = data.cardUi.cardPatterns
                ).updateAt(
                    index = pageIndex
                ) {
                    PageState(
                        it.inputs.updateAt(
                            index = inputIndex
                        ) { input ->
                            input.copy(
                                text = state.pages[pageIndex].inputs[inputIndex].text
                            )
                        }
                    )
                },
            )
        }

        // Tracked after the form state is saved, so the event carries this card's issuer and
        // payment method.
        trackBinRecognized()
        // Uses the text preserved above; isInsertion false forces the deletion rule, so 6 digits
        // with patterns of 16 and 19 select 16.
        val cardNumbers = getCurrentCardNumberText(
            pageIndex = pageIndex, inputIndex = inputIndex
        ).filter { it.isDigit() }
        updateCardNumberMask(
            pageIndex = pageIndex,
            inputIndex = inputIndex,
            numbersLength = cardNumbers.length,
            isInsertion = false,
            numbers = cardNumbers
        )
    }

    /**
     * Returns an empty string when the screen is not Ready.
     */
    private fun getCurrentCardNumberText(
        pageIndex: Int,
        inputIndex: Int
    ): String {
        val currentState = state.getOrNull()
        return currentState?.pages?.get(pageIndex)?.inputs?.get(inputIndex)?.text ?: ""
    }

    /**
     * Requests a card token built from the saved form state. On failure, the handle block records
     * the error, with issuer 0 and empty ids as defaults, dispatches StartNavigation and sends the
     * mapped error; tokenizeAndAddNewCard stops when this returns null.
     */
    private suspend fun getCardToken(cardFormState: CardFormState): CardToken? {
        val paymentMethod = cardFormState.paymentMethod
        return tokenizeUseCase.request(
            g4.c(cardFormState)
        ).handle {
            val errorMessage = it.message ?: ""
            tracker.addEvent(
                FlowError(
                    step = TrackApiSteps.TOKEN.type,
                    message = errorMessage,
                    issuerId = cardFormState.issuer?.id ?: 0,
                    paymentMethodId = paymentMethod?.paymentMethodId ?: "",
                    paymentTypeId = paymentMethod?.paymentTypeId ?: "",
                )
            )
            dispatchEffect(CardFormNavigationEvent.StartNavigation)
            sendError(ThrowableMapper.map(it))
        }
    }

    /**
     * Associates the token with the user's cards, passing nullable ids straight through. On
     * failure, ZeroDollarException goes to the feedback screen with an empty title and description
     * when it has no content; all other errors are sent as SendError.
     */
    private suspend fun getCardAssociationId(
        cardTokenId: String,
        cardFormState: CardFormState
    ): AssociatedCard? {
        val paymentMethod = cardFormState.paymentMethod
        val associationParams =
            AssociatedCardParam(
                cardTokenId = cardTokenId,
                paymentMethodId = paymentMethod?.paymentMethodId,
                paymentTypeId = paymentMethod?.paymentTypeId,
                issuerId = cardFormState.issuer?.id
            )
        return associatedCardUseCase.request(associationParams)
            .handle {
                tracker.addEvent(
                    FlowError(
                        step = TrackApiSteps.ASSOCIATION.type,
                        message = it.message ?: "",
                        issuerId = cardFormState.issuer?.id ?: 0,
                        paymentMethodId = paymentMethod?.paymentMethodId ?: "",
                        paymentTypeId = paymentMethod?.paymentTypeId ?: ""
                    )
                )
                dispatchEffect(CardFormNavigationEvent.StartNavigation)
                when (it) {
                    is CardFormException.ZeroDollarException ->
                        dispatchEffect(
                            CardFormNavigationEvent.SendToFeedbackScreen(
                                ErrorUi.FeedbackScreenError(
                                    type = FeedbackScreenErrorType.ZERO_DOLLAR,
                                    errorCause = it.errorCause,
                                    errorContent = it.errorContent ?: ErrorContent(title = "", description = ""),
                                )
                            )
                        )

                    else -> sendError(ThrowableMapper.map(it))
                }
            }
    }

    /**
     * Requests a token after association. A failure is only recorded as an error event; nothing is
     * dispatched, so tokenizeAfterAssociation decides what happens next.
     */
    private suspend fun getPostToken(cardFormState: CardFormState): CardToken? {
        val stepInfo = g4.c(cardFormState)
        return postTokenizeUseCase.request(stepInfo)
            .handle {
                val errorMessage = it.message ?: ""
                tracker.addErrorEvent(
                    FlowDefault(
                        step = "ASSOCIATION",
                        message = errorMessage
                    )
                )
            }
    }

    /**
     * Builds the properties from the associated card together with those saved from the BIN
     * lookup.
     */
    private fun getSecurityCodeProperties(associatedCard: AssociatedCard): SecurityCodeProperties? =
        associatedCard.toSecurityCodeProperties(
            getCardFormState().securityCodeProperties,
            null,
        )

    /**
     * Luhn is required only when the card's validation value is exactly "standard"; a null or any
     * other value skips it.
     */
    private fun hasLuhnValidation(): Boolean =
        getCardFormState().validation == "standard"

    /**
     * Together with isCardDataValid, this detects a BIN that was typed but whose lookup has not
     * produced a card UI, which makes validation return RETRY.
     */
    private fun hasEnteredCardNumers(): Boolean =
        binValidator.bin != null

    private fun isCardDataValid(): Boolean =
        state.getOrNull()?.cardState?.cardUI != null

    /**
     * Requests the screen configuration; success replaces the pages and failure dispatches
     * ShowError.
     */
    private fun loadScreenConfiguration() {
        screenConfigurationUseCase.execute(
            Unit,
            { loadScreenConfigurationSuccess(it) },
            { loadScreenConfigurationError(it) },
        )
    }

    private fun loadScreenConfigurationError(it: Throwable) = updateErrorState(it)

    /**
     * The pages are built without card patterns, since no BIN is known yet.
     */
    private fun loadScreenConfigurationSuccess(it: CardConfiguration) {
        updateReadyState { state ->
            state.copy(
                pages = generateSteps(
                    fieldsSetting = it.fieldsSetting,
                    identificationTypes = it.identificationTypes
                )
            )
        }
    }

    private fun updateErrorState(it: Throwable) {
        val errorModel = ThrowableMapper.map(it)
        dispatchEffect(CardFormNavigationEvent.ShowError(errorModel))
    }

    /**
     * With no argument, an UnknownError is mapped, so a SendError effect is always dispatched.
     */
    private fun sendError(errorUi: ErrorUi? = null) {
        dispatchEffect(CardFormNavigationEvent.SendError(errorUi ?: ThrowableMapper.map(UnknownError())))
    }

    /**
     * Builds one page per field setting, except that expiration and security_code share one page
     * and identification gets its page only when identification types are given. For example,
     * settings [card_number, name, expiration, security_code, identification] give four pages.
     */
    private fun generateSteps(
        fieldsSetting: List<FieldsSetting>,
        identificationTypes: List<IdentificationTypes>?,
        cardNumberPatterns: List<CardPattern>? = null,
    ): ArrayList<PageState> {
        val pages = arrayListOf<PageState>()
        val expirationAndCSCInputList = arrayListOf<CardFieldModel>()
        val mapper = FieldsSettingMapper(cardNumberPatterns)
        fieldsSetting.forEach { setting ->
            when (setting.name) {
                FormType.CARD_IDENTIFICATION.type -> {
                    identificationTypes?.let { list ->
                        val wrapper = FieldsSettingWrapper(setting)
                        val mappedItems = list.map {
                            IdentificationTypeState(
                                id = it.id,
                                name = it.name,
                                type = it.type,
                                minLength = it.minLength,
                                maxLength = it.maxLength,
                                mask = it.mask?.let { mask -> b4.g(mask) },
                                typeMask = it.typeMask,
                            )
                        }
                        // The first identification type is preselected; a non-null but empty list
                        // makes first() throw.
                        val selectedIdentification = mappedItems.first()
                        val settings = wrapper.settings
                        val pageModels = arrayListOf<CardFieldModel>(
                            IdentificationState(
                                type = settings.name,
                                text = "",
                                state = FujiTextFieldState.DEFAULT,
                                placeholder = V3.b(
                                    settings.placeholder,
                                    selectedIdentification.mask ?: ""
                                ),
                                label = settings.title,
                                contentType = FujiTextFieldContentType.TextOnly,
                                length = FujiTextFieldLength(selectedIdentification.maxLength, false),
                                keyboardType = FujiTextFieldKeyboardType.NUMBER,
                                helperMessage = settings.hintMessage,
                                keyboardActions = KeyboardActions.Default,
                                formatter =
                                    MaskFormatter.create(
                                        mask = selectedIdentification.mask,
                                        typeMask = TypeMask.fromType(selectedIdentification.typeMask)
                                    ),
                                validationPattern = settings.validationPattern,
                                validationMessage = settings.validationMessage,
                                validationMessages = settings.validationMessages,
                                tooltipMessage = settings.tooltipMessage,
                                selectedIdentificationType = selectedIdentification,
                                identificationTypes = mappedItems
                            )
                        )
                        pages.add(PageState(pageModels))
                    }
                }

                "expiration", "security_code" -> {
                    // The shared page is added only when the second of the two settings has been
                    // collected, in either order.
                    expirationAndCSCInputList.add(mapper.toFieldModel(setting))
                    if (expirationAndCSCInputList.size == 2) {
                        pages.add(PageState(expirationAndCSCInputList))
                    }
                }

                else -> {
                    // Every other setting, known or not, becomes its own single-input page.
                    val inputList = arrayListOf<CardFieldModel>(mapper.toFieldModel(setting))
                    pages.add(PageState(inputList))
                }
            }
        }
        return pages
    }

    /**
     * Copies the input text into the CardFormState field that matches its type, as typed,
     * including any formatting. An identification input also stores its selected type id, or ""
     * when missing. Unknown types leave the state unchanged.
     */
    private fun updateCardFormStateFromInput(input: CardFieldModel) {
        val cardFormState = getCardFormState()

        val updatedState = when (input.type) {
            FormType.CARD_NUMBER.type -> cardFormState.copy(cardNumber = input.text)
            FormType.CARD_NAME.type -> cardFormState.copy(name = input.text)
            "expiration" -> cardFormState.copy(expirationDate = input.text)
            "security_code" -> cardFormState.copy(cvv = input.text)
            FormType.CARD_IDENTIFICATION.type -> cardFormState.copy(
                identificationType = (input as? IdentificationState)?.selectedIdentificationType?.id ?: "",
                identificationNumber = input.text
            )

            else -> cardFormState
        }
        updateCardFormState(updatedState)
    }

    /**
     * The form values survive process recreation through SavedStateHandle; a missing entry yields
     * a fresh default state.
     */
    private fun getCardFormState(): CardFormState =
        savedStateHandle.get<CardFormState>(FORM_STATE) ?: CardFormState()

    private fun updateCardFormState(state: CardFormState) {
        savedStateHandle[FORM_STATE] = state
    }

    /**
     * Builds a new Ready state from the current one; any other state makes the update a no-op.
     */
    private fun updateReadyState(update: (CardFormScreenState) -> CardFormScreenState) {
        (state as? FujiViewState.Ready)?.let { ready ->
            updateState(
                FujiViewState.Ready(
                    state = update(ready.state)
                )
            )
        }
    }

    /**
     * Replaces one input on one page, rebuilding that page while leaving the others as they were.
     */
    private fun updateInput(
        pageIndex: Int,
        inputIndex: Int,
        updateState: (CardFieldModel) -> CardFieldModel
    ) = updateReadyState { state ->
        state.copy(
            pages = state.pages.updateAt(
                index = pageIndex,
            ) {
                PageState(
                    it.inputs.updateAt(
                        index = inputIndex,
                    ) {
                        updateState(it)
                    }
                )
            },
        )
    }

    /**
     * Works on a copy, so the source list is never changed; an index outside the list throws.
     */
    private fun <T> List<T>.updateAt(
        index: Int,
        updateState: (T) -> T
    ): List<T> {
        return toMutableList().apply {
            set(index, updateState(get(index)))
        }
    }

    class CardPatternLengthComparator : Comparator<CardPattern> {
        override fun compare(p0: CardPattern, p1: CardPattern): Int {
            return p0.cardNumberLength.compareTo(p1.cardNumberLength)
        }
    }

    /**
     * Picks the validator by the input's type. An unknown type produces no error, so navigation
     * proceeds.
     */
    @Suppress("LongMethod")
    private fun validateCurrentInput(
        pageIndex: Int,
        inputIndex: Int,
        state: CardFieldModel
    ): PageError? {
        val errorMessage: String? = when {
            state.type == FormType.CARD_NUMBER.type -> {
                // A BIN that was typed but never produced card data yields RETRY instead of
                // validating, so navigation repeats the lookup rather than showing a message.
                if (hasEnteredCardNumers() && isCardDataValid().not()) {
                    RETRY
                } else {
                    validateCardNumber(state, pageIndex, inputIndex)
                }
            }

            state.type == FormType.CARD_NAME.type -> validateCardName(state)
            state.type == FormType.CARD_IDENTIFICATION.type -> validateIdentification(state as IdentificationState)
            state.type == "security_code" -> validateSecurityCode(state)
            state.type == "expiration" -> validateExpirationDate(state)

            else -> null
        }

        return when {
            errorMessage == null -> null
            // RETRY works as a marker, so any validator returning the literal "retry" would also
            // become a Retry.
            errorMessage == RETRY -> PageError.Retry(pageIndex, inputIndex)
            else -> PageError.ValidationError(pageIndex, inputIndex, errorMessage)
        }
    }

    /**
     * Queues three checks on the card number and returns the message from runValidations, with
     * null meaning no message. The required length follows the same fallback as the mask logic: a
     * digit limit of 16 gives 16; otherwise a mask with 16 '#' gives 16; otherwise the field's max
     * length is used.
     */
    private fun validateCardNumber(
        changedState: CardFieldModel,
        page: Int,
        input: Int
    ): String? {
        val cardLengthLimit = currentCardDigitsLimit
            ?: currentCardMask?.count { it == SHARP }
                ?: changedState.length.limit
        ValidationQueue.addComponent(
            FieldValidation.CardNumber(
                number = changedState.text,
                requiredLength = cardLengthLimit,
                validation = getCardFormState().extraValidation,
                validationMessages = changedState.validationMessages
            ),
            onSuccess = {},
            onError = { tracker.addEvent(BinInvalidTrack()) }
        )

        ValidationQueue.addComponent(
            FieldValidation.Length(
                number = changedState.text,
                requiredLength = cardLengthLimit,
                validationMessages = changedState.validationMessages
            ),
            onSuccess = { },
            onError = {
                tracker.addEvent(BinInvalidTrack())
            }
        )

        // Only a Luhn failure marks the field in error directly; this is what flags a full-length
        // number typed without navigation. The other failures are only tracked.
        ValidationQueue.addComponent(
            FieldValidation.Luhn(
                number = changedState.text,
                isRequired = hasLuhnValidation(),
                requiredLength = cardLengthLimit,
                validationMessages = changedState.validationMessages
            ),
            onSuccess = { trackValidBinNumber() },
            onError = { error ->
                tracker.addEvent(BinInvalidTrack())
                updateInput(page, input) {
                    it.copy(
                        state = FujiTextFieldState.ERROR,
                        errorMessage = error
                    )
                }
            }
        )

        return ValidationQueue.runValidations()
    }

    /**
     * The name has no tracking on either outcome; a missing validation pattern is passed as an
     * empty string.
     */
    private fun validateCardName(changedState: CardFieldModel): String? {
        ValidationQueue.addComponent(
            FieldValidation.CardName(
                name = changedState.text,
                pattern = changedState.validationPattern ?: "",
                requiredLength = changedState.length.limit,
                validationMessages = changedState.validationMessages
            ),
            onSuccess = {},
            onError = {}
        )
        return ValidationQueue.runValidations()
    }

    private fun validateExpirationDate(inputState: CardFieldModel): String? {
        ValidationQueue.addComponent(
            FieldValidation.ExpirationDate(
                date = inputState.text,
                pattern = inputState.validationPattern ?: "",
                requiredLength = inputState.length.limit,
                validationMessages = inputState.validationMessages
            ),
            onSuccess = { trackValidDate() },
            onError = { trackInvalidDate() }
        )

        return ValidationQueue.runValidations()
    }

    private fun validateIdentification(identificationState: IdentificationState): String? {
        val identification = FieldValidation.Identification(
            identification = identificationState.text,
            identificationTypeState = identificationState.selectedIdentificationType,
            requiredLength = identificationState.length.limit,
            pattern = identificationState.validationPattern ?: "",
            validationMessages = identificationState.validationMessages
        )
        ValidationQueue.addComponent(
            identification,
            onSuccess = { trackValidIdentification() },
            onError = { trackInvalidIdentification() }
        )
        return ValidationQueue.runValidations()
    }

    private fun validateSecurityCode(inputState: CardFieldModel): String? {
        // An empty mode is passed when no BIN lookup has stored security code properties.
        val securityCodeMode = getCardFormState().securityCodeProperties?.mode ?: ""
        ValidationQueue.addComponent(
            FieldValidation.SecurityCode(
                code = inputState.text,
                pattern = inputState.validationPattern ?: "",
                requiredLength = inputState.length.limit,
                securityCodeMode = securityCodeMode,
                validationMessages = inputState.validationMessages
            ),
            onSuccess = { trackValidSecurityCode() },
            onError = { trackInvalidSecurityCode() }
        )
        return ValidationQueue.runValidations()
    }

    /**
     * Turns a navigation result into UI effects. Success moves focus, a validation error marks the
     * field, Idle closes navigation and starts registration, and Retry repeats the BIN lookup for
     * the same input.
     */
    private fun resolveNavigationResult(result: PageResult) {
        when (result) {
            is PageResult.Success -> dispatchEffect(CardFormNavigationEvent.NavigateToPosition(result.page, result.input))

            is PageError.ValidationError -> {
                updateInput(
                    result.page,
                    result.input
                ) {
                    it.copy(
                        state = FujiTextFieldState.ERROR,
                        errorMessage = result.errorMessage
                    )
                }
            }

            PageResult.Idle -> {
                dispatchEffect(CardFormNavigationEvent.CloseNavigation)
                // Reads the form state at this moment, which includes the last input copied in
                // evaluateNavigation.
                tokenizeAndAddNewCard(cardFormState = getCardFormState())
            }

            is PageError.Retry -> {
                // Retry is only created after hasEnteredCardNumers found a BIN, so this reuses the
                // same BIN.
                fetchCardByBin(binValidator.bin!!, result.page, result.input)
            }
        }
    }

    @Suppress("LongMethod")
    private fun tokenizeAndAddNewCard(cardFormState: CardFormState) {
        viewModelScope.launch {
            lateinit var cardToken: CardToken
            var hasTokenError = false
            val token = getCardToken(cardFormState) ?: return@launch
            cardToken = token
            val card = getCardAssociationId(token.id, cardFormState) ?: return@launch
            // Persists the association id in the saved form state.
            updateCardFormState(cardFormState.copy(cardId = card.id))
            val associatedCard = card as? AssociatedCardDM
            // A second token is requested when the association asks for one, or when the remote
            // flag is on; the flag defaults to false.
            val shouldGenerateToken =
                associatedCard?.createNewToken == true || FeatureFlagChecker.isFeatureEnabled(
                    "card_form_post_registration_validate",
                    false
                )
            if (shouldGenerateToken) {
                // When the second token fails but a fallback exists, the first token is kept; only
                // a null result counts as a token error.
                val newToken = tokenizeAfterAssociation(cardToken, cardFormState)
                if (newToken != null) {
                    cardToken = newToken
                }
                hasTokenError = newToken == null
            }

            // The registration token is handled only for a non-empty card id, and with whichever
            // token is current at this point.
            if (card.id.isNotNullOrEmpty()) {
                handleRegistrationTokenUseCase.execute(card.id ?: "", cardToken)
            }

            dispatchEffect(CardFormNavigationEvent.StartNavigation)

            // A token error ends with a generic error instead of a result, after StartNavigation
            // has been dispatched.
            if (hasTokenError) {
                sendError()
            } else {
                val paymentMethod = cardFormState.paymentMethod
                val issuer = cardFormState.issuer
                val issuerId = issuer?.id ?: ZERO
                val paymentMethodId = paymentMethod?.paymentMethodId ?: ""
                val paymentTypeId = paymentMethod?.paymentTypeId ?: ""
                // Only the THIRD_PARTY cause marks the card as not new; a card that is not
                // AssociatedCardDM gives null here and counts as new.
                val isNewCard = associatedCard?.errorCause != CARD_THIRD_PARTY_CAUSE

                tracker.addEvent(
                    FlowSuccess(
                        issuerId = issuerId,
                        paymentMethodId = paymentMethodId,
                        paymentTypeId = paymentTypeId,
                        isNewCard = isNewCard,
                        idCard = card.id
                    )
                )

                // Prefers the BIN returned by the association, then the typed BIN, then an empty
                // string.
                val bin = associatedCard?.bin ?: binValidator.bin ?: ""

                val cardResultDto = CardResultDto(
                    cardId = card.id,
                    bin = bin,
                    paymentTypeId = paymentMethod?.paymentTypeId!!,
                    lastFourDigits = cardToken.lastFourDigits ?: "",
                    paymentMethods = associatedCard?.paymentMethods.orEmpty(),
                    cardToken,
                    paymentMethod,
                    getSecurityCodeProperties(card),
                    issuer
                )
                dispatchEffect(CardFormNavigationEvent.SendResult(cardResultDto))
            }
        }
    }

    /**
     * When post-tokenization fails, the original token is returned only if the given state already
     * holds a card id; otherwise null signals a token error.
     */
    private suspend fun tokenizeAfterAssociation(
        invalidCardToken: CardToken,
        cardFormState: CardFormState
    ): CardToken? = getPostToken(cardFormState) ?: if (cardFormState.cardId.isNullOrEmpty()) {
        null
    } else {
        invalidCardToken
    }

    /**
     * The step comes from the last CardFormStepEvent stored in the form state, not from the input
     * being left.
     */
    private fun trackNavigation(direction: NavigationDirection) {
        val currentFormType = getCardFormState().currentFormType
        val track = when (direction) {
            NavigationDirection.PREVIOUS -> FlowPrevious(currentFormType)
            NavigationDirection.NEXT -> FlowNext(currentFormType)
        }

        tracker.addEvent(track)
    }

    private fun trackInvalidDate() {
        tracker.addEvent(
            ExpirationInvalidTrack()
        )
    }

    private fun trackInvalidSecurityCode() {
        tracker.addEvent(
            SecurityCvvInvalidTrack()
        )
    }

    private fun trackInvalidIdentification() {
        tracker.addEvent(
            IdentificationInvalidTrack()
        )
    }

    private fun trackInit() {
        tracker.addEvent(InitTrack())
    }

    /**
     * Sends a view event, not an action event; expiration and security code share one view event,
     * and an unknown form type sends nothing.
     */
    private fun trackCurrentStep(formType: String) {

        val newEventType = when (formType) {
            FormType.CARD_NUMBER.type -> BinTrack()
            FormType.CARD_NAME.type -> NameTrack(
                hasError = false
            )

            "security_code",
            "expiration" -> SecurityExpirationTrack()

            FormType.CARD_IDENTIFICATION.type -> IdentificationViewEvent(
                hasError = false
            )

            else -> null
        }

        newEventType?.let { track -> tracker.addView(track) }
    }

    /**
     * Reports the step the user was on when leaving, as stored by the last step event.
     */
    private fun trackAbortStep() {
        tracker.addEvent(
            FlowAbort(
                type = getCardFormState().currentFormType
            )
        )
    }

    private fun trackValidIdentification() {
        tracker.addEvent(
            IdentificationValidTrack()
        )
    }

    private fun trackValidSecurityCode() {
        tracker.addEvent(
            SecurityCvvValidTrack()
        )
    }

    private fun trackValidDate() {
        tracker.addEvent(
            ExpirationValidTrack()
        )
    }

    /**
     * Issuer 0 and empty ids are sent when no BIN lookup has stored them.
     */
    private fun trackValidBinNumber() {
        val cardFormState = getCardFormState()
        tracker.addEvent(
            BinValidTrack(
                issuerId = cardFormState.issuer?.id ?: 0,
                paymentMethodId = cardFormState.paymentMethod?.paymentMethodId ?: "",
                paymentTypeId = cardFormState.paymentMethod?.paymentTypeId ?: ""
            )
        )
    }

    private fun trackBinRecognized() {
        val cardFormState = getCardFormState()
        tracker.addEvent(
            BinRecognized(
                issuerId = cardFormState.issuer?.id ?: 0,
                paymentMethodId = cardFormState.paymentMethod?.paymentMethodId ?: "",
                paymentTypeId = cardFormState.paymentMethod?.paymentTypeId ?: ""
            )
        )
    }

    /**
     * FORM_STATE is the SavedStateHandle key for the form values; SHARP marks one digit slot in a
     * mask, so counting it gives a digit limit; defaultCardPattern is used when the card UI has no
     * number pattern.
     */
    companion object {
        private const val CARD_THIRD_PARTY_CAUSE = "THIRD_PARTY"
        private const val RETRY = "retry"
        private const val FORM_STATE = "form_state"
        private val defaultCardPattern = intArrayOf(4, 4, 4, 4)
        private const val SHARP = '#'
        private const val ZERO = 0
    }
}
