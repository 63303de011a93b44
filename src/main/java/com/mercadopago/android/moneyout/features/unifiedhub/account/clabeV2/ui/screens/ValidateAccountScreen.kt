/*
 * Renders the account-validation screen. ValidateAccountScreen collects the view model's UI state
 * and shows one of four things: a loading screen, the full form (MainView), a shorter layout for
 * SuccessIntra, or an error view. Form fields hold no state of their own. Every edit, tap or
 * toggle goes to viewModel.processUiEvents, and the next emitted state redraws the screen. One-off
 * effects (deeplink, exit, continue) arrive on the separate uiEffect flow and are mapped to the
 * caller's callbacks. Focusing a field, or the keyboard opening, animates the scroll column to its
 * end so the active input stays reachable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalPage
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.textfield.FujiTextField
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import com.quanerex.android.mp3.components.textfield.FujiTextFieldLength
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties
import com.quanerex.android.mp3.components.textfield.FujiTextFieldState
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.compose.LoadingScreen
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenDependencies
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ClabeType
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Field
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.RequiredClabe
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.SaveContactEvent
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.AccountInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.AutoCompleteTextField
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.BankInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.BannerMessage
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.Checkbox
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.DropdownOption
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.ScreenButtons
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.ScreenTitle
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Bank picker built from the form's accepted options. The chosen bank travels only through the
 * view model: selecting an item sends a SelectedBank event, and the highlighted entry is
 * recomputed from state.bankId on the next state.
 */
@Composable
fun BankField(
    modifier: Modifier = Modifier,
    state: ValidateAccountUiState.Success,
    viewModel: ValidateAccountViewModel
) {
    val bankNameField = state.form.bankNameField
    val cardInfo = state.cardInfo

    // The picker shows when either piece is missing. A null cardInfo, or a card with no bank
    // description, counts as missing. For example, a card with a bank description but a null
    // bankId still shows the picker; only both present hides it.
    val shouldShowBank = cardInfo?.bankDescription == null || state.bankId == null
    if (!shouldShowBank) return

    // The form may omit the bank field entirely, in which case nothing is rendered.
    if (bankNameField == null) return

    // The preselected entry is the accepted option whose id equals state.bankId. If none matches,
    // selectedItem below is a DropdownOption with empty id and description, which reads as no
    // selection.
    val selectedOption = bankNameField.acceptedOptions?.firstOrNull { option ->
        option.id == state.bankId
    }

    AutoCompleteTextField(
        modifier = modifier,
        label = bankNameField.label.orEmpty(),
        placeholder = bankNameField.placeholder.orEmpty(),
        items = (bankNameField.acceptedOptions ?: emptyList()).map { option ->
            DropdownOption(
                id = option.id,
                description = option.description,
                imageUrl = option.asset?.name
            )
        },
        selectedItem = DropdownOption(
            id = selectedOption?.id.orEmpty(),
            description = selectedOption?.description.orEmpty(),
            imageUrl = selectedOption?.asset?.name
        ),
        onItemSelected = remember(bankNameField, viewModel, state) {
            { id ->
                bankNameField.acceptedOptions?.firstOrNull { it.id == id }?.let {
                    // Maps the picked id back to the full option before sending it; an id not in
                    // acceptedOptions is dropped without an event. The lambda is keyed on state,
                    // so it is rebuilt for each new state.
                    viewModel.processUiEvents(SelectedBank(it))
                }
            }
        },
        errorMessage = state.bankNameError
    )
}

/**
 * Free-text concept input, shown only when the form defines a concept field and the CLABE type
 * matching the account number requires one. Its help icon and the tooltip modal both flip the
 * tooltip flag owned by ValidateAccountScreen, so the modal survives new UI states.
 */
@Composable
fun ConceptField(
    modifier: Modifier = Modifier,
    state: ValidateAccountUiState.Success,
    requiredClabe: RequiredClabe?,
    selectedClabe: ClabeType?,
    viewModel: ValidateAccountViewModel,
    showConceptTooltip: MutableState<Boolean>,
    onFocusChanged: () -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val conceptField = state.form.conceptField ?: return

    // `!= true` treats a null selectedClabe (account number matching no CLABE type) the same as
    // false, so the field is hidden. Past this line selectedClabe is smart-cast to non-null, which
    // conceptMaxLength below relies on.
    if (selectedClabe?.conceptRequired != true) return

    FujiTextField.Simple(
        modifier = modifier.padding(
            horizontal = FujiTheme.spacing.spacing400,
            vertical = 0.dp
        ).focusRequester(focusRequester)
            .onFocusChanged(remember(onFocusChanged) {
            { onFocusChanged() }
        }),
        type = FujiTextFieldProperties.Simple(
            placeholder = conceptField.placeholder.orEmpty(),
            value = state.concept.orEmpty(),
            contentType = FujiTextFieldContentType.Icon(
                icon = FujiImageSource.Icon.Help(),
                iconPosition = FujiTextFieldIconPosition.RIGHT,
                onActionClick = remember(showConceptTooltip) {
                    { showConceptTooltip.value = !showConceptTooltip.value }
                }
            ),
            label = requiredClabe?.conceptLabel.orEmpty(),
            helper = state.conceptError,
            length = FujiTextFieldLength(
                maxCharacters = selectedClabe.conceptMaxLength,
                enabledCounter = true
            ),
            status = when {
                // Any non-empty error string switches the field to the error style and also
                // appears as its helper text; null or "" keeps the default style.
                state.conceptError.isNullOrEmpty() -> FujiTextFieldState.DEFAULT
                else -> FujiTextFieldState.ERROR
            },
            onTextChanged = remember(viewModel, state) {
                { text ->
                    viewModel.processUiEvents(UpdatedConcept(text))
                }
            }
        )
    )

    // The icon and the modal button both toggle the same flag, so the button closes the modal.
    // Scrim taps may dismiss it only when the tooltip's dismissible is exactly true; a missing
    // tooltip yields false and empty texts.
    if (showConceptTooltip.value) {
        FujiModal(
            type = FujiModalProperties(
                modalType = FujiModalType.Compact(),
                actions = FujiModalButton(
                    buttonText = conceptField.tooltip?.buttonText.orEmpty(),
                    action = remember(showConceptTooltip) {
                        { showConceptTooltip.value = !showConceptTooltip.value }
                    }
                ),
                dismissOnScrimClick = conceptField.tooltip?.dismissible == true,
                pages = listOf(
                    FujiModalPage(
                        title = conceptField.tooltip?.title.orEmpty(),
                        content = FujiModalPageContentType.Text(
                            content = conceptField.tooltip?.description.orEmpty()
                        )
                    )
                )
            )
        )
    }
}

/**
 * Holder-name input. Typed text goes to the view model as UpdatedContactName and is also mirrored
 * into a local alias, which is used by the save-contact event for the "dimo" transfer method.
 */
@Composable
fun UserNameField(
    modifier: Modifier = Modifier,
    state: ValidateAccountUiState.Success,
    viewModel: ValidateAccountViewModel,
    onFocusChanged: () -> Unit = {}
) {
    val field = state.form.usernameField
    // Lowercasing makes the match case-insensitive ("DIMO" also matches); a null transferMethod
    // gives false.
    val isDimo = state.transferMethod?.lowercase() == "dimo"

    // The field shows when the card info has no owner, or always for "dimo", even when an owner is
    // known.
    val shouldShowName = state.cardInfo?.owner == null || isDimo
    if (!shouldShowName) return

    if (field == null) return

    // alias restarts from state.alias whenever that value changes; otherwise it keeps the last
    // text typed here.
    var alias by remember(state.alias) { mutableStateOf(state.alias.orEmpty()) }

    // Re-runs whenever isDimo or state.alias changes. For "dimo" it overwrites the field's label
    // with the dimo-specific label, which is null if cardCollector is missing. It then sends a
    // SaveContactEvent carrying the current alias, wrapped in a one-element flow.
    LaunchedEffect(isDimo, state.alias) {
        if (isDimo) {
            field.label = state.form.cardCollector?.labelUserNameFieldDimo
            viewModel.processUiEvents(flowOf(SaveContactEvent(state, alias)))
        }
    }

    // The dimo-specific error text replaces holderNameError only while an error exists. If the
    // dimo text is null, the original error is kept; with no error, the helper stays null.
    var userNameHelper = state.holderNameError
    if (userNameHelper != null && isDimo) {
        userNameHelper = state.form.cardCollector?.helperUserNameErrorDimo
            ?: userNameHelper
    }

    // The shown value is state.ownerName, not alias, so the field displays whatever the view model
    // stores after UpdatedContactName.
    TextField(
        modifier = modifier,
        field = field,
        text = state.ownerName.orEmpty(),
        error = userNameHelper,
        onTextChange = { text ->
            alias = text
            viewModel.processUiEvents(UpdatedContactName(text, state))
        },
        onFocusChanged = onFocusChanged
    )
}

/**
 * Reference-number input that mirrors ConceptField. It differs in two ways: its label comes from
 * requiredClabe.requiredLabel, and its length limit comes from the field's own validation rules
 * rather than from the CLABE type.
 */
@Composable
fun ReferenceField(
    modifier: Modifier = Modifier,
    state: ValidateAccountUiState.Success,
    requiredClabe: RequiredClabe?,
    selectedClabe: ClabeType?,
    viewModel: ValidateAccountViewModel,
    showReferenceTooltip: MutableState<Boolean>,
    onFocusChanged: () -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val referenceField = state.form.referenceField ?: return

    // Hidden unless the matching CLABE type exists and has referenceRequired set to true; a null
    // value counts as not required.
    if (selectedClabe?.referenceRequired != true) return

    // Takes the first MAX_LENGTH rule and parses its value. For example, "10" gives a 10-character
    // counter. A missing rule, a missing value or a non-numeric value such as "ten" yields a null
    // length.
    val length = referenceField.validations
        ?.firstOrNull { it.type == ValidationType.MAX_LENGTH }
        ?.value
        ?.toIntOrNull()
        ?.let { maxLength ->
            FujiTextFieldLength(
                maxCharacters = maxLength,
                enabledCounter = true,
            )
        }

    FujiTextField.Simple(
        modifier = modifier.padding(horizontal = FujiTheme.spacing.spacing400, vertical = 0.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(remember(onFocusChanged) {
            { onFocusChanged() }
        }),
        type = FujiTextFieldProperties.Simple(
            placeholder = referenceField.placeholder.orEmpty(),
            value = state.reference.orEmpty(),
            contentType = FujiTextFieldContentType.Icon(
                icon = FujiImageSource.Icon.Help(),
                iconPosition = FujiTextFieldIconPosition.RIGHT,
                onActionClick = remember(showReferenceTooltip) {
                    { showReferenceTooltip.value = !showReferenceTooltip.value }
                }
            ),
            label = requiredClabe?.requiredLabel.orEmpty(),
            helper = state.referenceNumberError,
            length = length,
            status = when {
                // Same rule as the concept field: a non-empty error sets the error style,
                // otherwise the default style.
                state.referenceNumberError.isNullOrEmpty() -> FujiTextFieldState.DEFAULT
                else -> FujiTextFieldState.ERROR
            },
            onTextChanged = remember(viewModel, state) {
                { text -> viewModel.processUiEvents(UpdatedReferenceNumber(text)) }
            }
        )
    )

    // Uses the same toggle-and-modal pattern as the concept tooltip, driven by its own flag, so
    // the two tooltips open independently.
    if (showReferenceTooltip.value) {
        FujiModal(
            type = FujiModalProperties(
                modalType = FujiModalType.Compact(),
                actions = FujiModalButton(
                    buttonText = referenceField.tooltip?.buttonText.orEmpty(),
                    action = remember(showReferenceTooltip) {
                        { showReferenceTooltip.value = !showReferenceTooltip.value }
                    }
                ),
                dismissOnScrimClick = referenceField.tooltip?.dismissible == true,
                pages = listOf(
                    FujiModalPage(
                        title = referenceField.tooltip?.title.orEmpty(),
                        content = FujiModalPageContentType.Text(
                            content = referenceField.tooltip?.description.orEmpty()
                        )
                    )
                )
            )
        )
    }
}

/**
 * Plain labelled text field used by UserNameField. Its placeholder and label come from the form
 * Field, and its value, error and change handling come from the caller. A non-empty error both
 * sets the error style and becomes the helper text.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    field: Field,
    text: String,
    error: String?,
    onTextChange: (String) -> Unit,
    onFocusChanged: () -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }

    FujiTextField.Simple(
        modifier = modifier.padding(horizontal = FujiTheme.spacing.spacing400, vertical = 0.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(remember(onFocusChanged) {
                { onFocusChanged() }
            }),
        type = FujiTextFieldProperties.Simple(
            placeholder = field.placeholder.orEmpty(),
            value = text,
            label = field.label.orEmpty(),
            status = when {
                error.isNullOrEmpty() -> FujiTextFieldState.DEFAULT
                else -> FujiTextFieldState.ERROR
            },
            helper = error,
            onTextChanged = remember(onTextChange) {
                { onTextChange(it) }
            }
        )
    )
}

/**
 * Lays out the editable fields in a fixed order: holder name, bank, concept, reference. Each field
 * decides for itself whether to render. All but the bank picker get a focus callback that animates
 * the shared scroll state to its current maximum.
 */
@Composable
fun Fields(
    state: ValidateAccountUiState.Success,
    viewModel: ValidateAccountViewModel,
    selectedClabe: ClabeType?,
    showConceptTooltip: MutableState<Boolean>,
    showReferenceTooltip: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
) {
    // The focus callback ignores the FocusState it gets, so it scrolls on every focus change,
    // losing focus included. It launches in the screen's coroutine scope because the callback is
    // not a suspend context.
    UserNameField(
        modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing400),
        state = state,
        viewModel = viewModel,
        onFocusChanged = remember(coroutineScope, scrollState) {
            { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
        }
    )
    BankField(
        modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing400),
        state = state,
        viewModel = viewModel
    )
    ConceptField(
        modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing400),
        state = state,
        requiredClabe = state.form.requiredClabe,
        selectedClabe = selectedClabe,
        viewModel = viewModel,
        showConceptTooltip = showConceptTooltip,
        onFocusChanged = remember(coroutineScope, scrollState) {
            { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
        }
    )
    ReferenceField(
        modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing400),
        state = state,
        requiredClabe = state.form.requiredClabe,
        selectedClabe = selectedClabe,
        viewModel = viewModel,
        showReferenceTooltip = showReferenceTooltip,
        onFocusChanged = remember(coroutineScope, scrollState) {
            { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
        }
    )
}

/**
 * Full form layout for the Success state. It computes the matching CLABE type and the FAQ header
 * action, and auto-scrolls when the keyboard appears. It then stacks title, bank info, banner,
 * account info, fields, the save-contact checkbox and the buttons in one vertically scrolling
 * column.
 */
@Composable
fun MainView(
    state: ValidateAccountUiState.Success,
    viewModel: ValidateAccountViewModel,
    showConceptTooltip: MutableState<Boolean>,
    showReferenceTooltip: MutableState<Boolean>,
    onTrackContinue: (String) -> Unit
) {
    // The CLABE type whose number equals the account number. It is null when nothing matches or
    // the form has no requiredClabe, and then the concept and reference fields are hidden.
    val selectedClabe = state.form.requiredClabe?.clabeTypes?.firstOrNull { clabe ->
        clabe.number == state.accountNumber
    }

    // FAQ needs a deeplink plus at least one condition: missing owner name, missing bank name, or
    // a matched CLABE type. For example, a deeplink with both names filled and no matched type
    // gives false, so there is no help icon and ScreenTitle gets showOwnerName = false.
    val showFaqAction = state.faqDeeplink != null && (
        state.ownerName.isNullOrEmpty() ||
            state.bankName.isNullOrEmpty() ||
            selectedClabe != null
        )

    val rightActions = mutableListOf<FujiHeaderAction>()
    if (showFaqAction) {
        rightActions.add(
            FujiHeaderAction(
                icon = FujiImageSource.Icon.Help(),
                contentDescription = "",
                displayMode = FujiHeaderAction.DisplayMode.ICON,
                onClick = remember(viewModel, state) {
                    { viewModel.processUiEvents(FaqTapped(state)) }
                }
            )
        )
    }

    // Scrollable header carrying the optional help action; its scrollBehaviour is connected to the
    // column below through nestedScroll.
    val header = FujiHeaderProperties.scrollable(
        FujiHeaderHierarchy.L1.default(),
        null,
        rightActions
    )

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The keyboard counts as visible whenever the IME bottom inset is above zero pixels at the
    // current density.
    val keyboardVisible = WindowInsets.ime.getBottom(density) > 0

    // Once the keyboard opens, scroll the content to its end
    LaunchedEffect(keyboardVisible) {
        // Runs each time keyboardVisible flips. When the keyboard opens, it waits 300 ms and then
        // scrolls to maxValue as measured at that moment. Closing the keyboard does nothing, and a
        // flip during the wait cancels the pending scroll because the effect's key changed.
        if (keyboardVisible) {
            delay(300)
            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }

    // nestedScroll sits before verticalScroll so the header receives the column's scroll deltas.
    // imePadding adds the keyboard's height as bottom padding so the last items can scroll above
    // it.
    FujiView(
        headerProperties = header,
        contents = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(header.scrollBehaviour)
                    .verticalScroll(scrollState)
                    .padding(padding)
                    .imePadding(),
            ) {
                // The owner name in the title uses the same flag as the FAQ action.
                ScreenTitle(
                    state = state,
                    showOwnerName = showFaqAction
                )

                BankInfo(state = state)
                BannerMessage(
                    state = state,
                )
                // The bank logo comes from the view model's screen parameters, not from the UI
                // state.
                AccountInfo(
                    state = state,
                    bankLogo = viewModel.screenParams?.bankName
                )
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing300))

                Fields(
                    state = state,
                    viewModel = viewModel,
                    selectedClabe = selectedClabe,
                    showConceptTooltip = showConceptTooltip,
                    showReferenceTooltip = showReferenceTooltip,
                    coroutineScope = coroutineScope,
                    scrollState = scrollState,
                )
                Spacer(modifier = Modifier.weight(1F))
                // Reflects state.saveContact. A tap sends SwipeToSave with the current state and
                // does not flip any local value, so the box changes only when a new state arrives.
                Checkbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FujiTheme.spacing.spacing500,
                            end = FujiTheme.spacing.spacing500,
                            bottom = FujiTheme.spacing.spacing600
                        ),
                    title = state.form.checkboxSaveUser?.title,
                    isSelected = state.saveContact,
                    onToggle = remember(viewModel, state) {
                        { viewModel.processUiEvents(SwipeToSave(state)) }
                    }
                )
                ScreenButtons(state = state, viewModel = viewModel, onTrackContinue = onTrackContinue)
            }
        },
    )
}

/**
 * Read-only layout for SuccessIntra. It keeps the keyboard auto-scroll and the buttons but has no
 * FAQ action, editable fields, banner or save checkbox. The header is non-scrollable, and bank
 * info is taken from state.validatorInfo.
 */
@Composable
fun MainViewIntra(
    state: ValidateAccountUiState.SuccessIntra,
    viewModel: ValidateAccountViewModel,
    onTrackContinue: (String) -> Unit
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val keyboardVisible = WindowInsets.ime.getBottom(density) > 0

    // Once the keyboard opens, scroll the content to its end
    LaunchedEffect(keyboardVisible) {
        // Same rule as in MainView: only the keyboard opening triggers a delayed scroll to the
        // end, and a flip during the 300 ms wait cancels it.
        if (keyboardVisible) {
            delay(300)
            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }

    val headerProperties = FujiHeaderProperties(
        type = FujiHeaderHierarchy.L1.default(),
    )

    FujiView(
        headerProperties = headerProperties,
        contents = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(scrollState)
                    .imePadding(),
            ) {
                ScreenTitle(
                    state = state
                )

                BankInfo(state = state.validatorInfo)

                AccountInfo(state = state)

                Spacer(modifier = Modifier.weight(1F))
                ScreenButtons(state = state, viewModel = viewModel, onTrackContinue = onTrackContinue)
            }
        },
    )
}

/**
 * Builds the error screen from an Error state. It pulls the request id, status code and stack
 * trace out of a TraceableError when the exception is one. It adds debug info such as the journey
 * id and screen name, and offers a retry button only when the state carries a retry callback.
 */
@Composable
fun ErrorView(
    state: ValidateAccountUiState.Error,
    screen: String
) {
    // Any other exception type gives a null traceableError. Then the error falls back to a generic
    // Exception("Unknown error"), the request id in debugInfo is empty, and statusCode and the
    // internal message are null.
    val traceableError = state.exception as? TraceableError
    // Prefers the wrapped exception's cause when that cause is an Exception, and otherwise uses
    // the wrapped exception itself. For example, a wrapper whose cause is an IOException reports
    // the IOException.
    val error = traceableError?.exception?.cause as? Exception
        ?: traceableError?.exception

    // The journey id is read from the session repository held by ErrorScreenDependencies; a null
    // id is reported as "Unknown".
    val journeyId = ErrorScreenDependencies.transferSessionRepository.value.getJourneyId() ?: "Unknown"
    val debugInfo = hashMapOf(
        "journey_id" to journeyId,
        "x_request_id" to traceableError?.requestId.orEmpty(),
        "screen" to screen,
        "restyling" to "true"
    )

     // The error code is always the generic one parsed to an integer. The primary action exists
     // only when state.onRetry is non-null, so without a retry callback the screen shows no retry
     // button.
     FujiView(
         FujiViewState.Error(
             error = error ?: Exception("Unknown error"),
             data = FujiViewState.Error.Data(
                 errorCode = ErrorCodes.GENERIC_ERROR.value.toInt(),
                 primaryAction = state.onRetry?.let { onRetry ->
                     FujiViewState.Error.Action(
                         buttonText = "Reintentar",
                         action = onRetry
                     )
                 },
                 errorMessageInternal = traceableError?.exception?.stackTraceToString(),
                 debugInfo = debugInfo,
                 statusCode = traceableError?.statusCode,
                 requestId = traceableError?.requestId
             )
         ),
         trackingModule = "DAT",
         trackingScreenName = screen,
         contents = {}
     )
}

/**
 * Entry point for the screen. It collects UI state, runs init once, and maps one-off effects to
 * navigation callbacks. It tracks the first successful view and switches the rendered content by
 * state type. The two tooltip flags live here so they outlast the state objects passed to
 * MainView.
 */
@Composable
fun ValidateAccountScreen(
    screen: String,
    viewModel: ValidateAccountViewModel,
    init: () -> Unit,
    onDeeplink: (String) -> Unit,
    onContinue: (Boolean) -> Unit,
    onBack: () -> Unit,
    onTrackView: (String?) -> Unit = {},
    onTrackContinue: (String) -> Unit
) {
    // remember makes uiStates() run only once; collectAsState is called without an initial value,
    // so the returned flow must already hold a current value.
    val state = remember { viewModel.uiStates() }.collectAsState().value
    // Plain remember, not rememberSaveable, so both flags reset to false if the screen leaves
    // composition.
    val showConceptTooltip = remember { mutableStateOf(false) }
    val showReferenceTooltip = remember { mutableStateOf(false) }

    // Keyed on Unit, so init runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { init() }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The collector restarts if uiEffect() returns a different flow or the lifecycle object
    // changes. Deeplink passes its url, Exit calls onBack, and Continue passes its isEditMode
    // flag.
    LaunchedEffect(viewModel.uiEffect(), lifecycleOwner.lifecycle) {
        viewModel.uiEffect().collect { event ->
            when (event) {
                is Deeplink -> onDeeplink(event.url)
                is Exit -> onBack()
                is Continue -> onContinue(event.isEditMode)
            }
        }
    }

    // Track screen view once when state becomes Success or SuccessIntra
    val hasTrackedView = remember { mutableStateOf(false) }
    // Re-runs on every new state, but hasTrackedView lets onTrackView fire only on the first
    // Success or SuccessIntra. Success reports its transferMethod and SuccessIntra reports null;
    // loading and error states are never tracked.
    LaunchedEffect(state) {
        if (!hasTrackedView.value) {
            when (val currentState = state) {
                is ValidateAccountUiState.Success -> {
                    onTrackView(currentState.transferMethod)
                    hasTrackedView.value = true
                }
                is ValidateAccountUiState.SuccessIntra -> {
                    onTrackView(null)
                    hasTrackedView.value = true
                }
                else -> {}
            }
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // LoadingUiState shows the shared loading screen; any state type not listed here renders
        // an empty surface.
        when (val validateAccountUiState = state) {
            is ValidateAccountUiState.LoadingUiState -> LoadingScreen()
            is ValidateAccountUiState.Success -> {
                MainView(
                    state = validateAccountUiState,
                    viewModel = viewModel,
                    showConceptTooltip = showConceptTooltip,
                    showReferenceTooltip = showReferenceTooltip,
                    onTrackContinue = onTrackContinue
                )
            }
            is ValidateAccountUiState.SuccessIntra -> {
                MainViewIntra(
                    state = validateAccountUiState,
                    viewModel = viewModel,
                    onTrackContinue = onTrackContinue
                )
            }
            is ValidateAccountUiState.Error -> {
                ErrorView(validateAccountUiState, screen)
            }
            else -> {}
        }
    }
}
