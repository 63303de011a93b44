/*
 * Renders a single-text-input screen from a view model's LiveData. Saveable copies of the screen,
 * text, error message and navigation result hold the last non-null values, so a later state that
 * leaves a field null does not blank the UI. One-shot effects (redirects, clipboard paste,
 * deeplink actions, snackbars) run in their own keyed effects. The navigation result decides
 * between a full-screen loading view and the ready content, where the header, input field and
 * primary button are laid out.
 */
package com.quanerex.android.one_experience.simpleinput.ui.composables

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.commons.ui.events.UiEvent
import com.quanerex.android.one_experience.commons.utils.DeeplinkNavigator
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel
import com.quanerex.android.one_experience.simpleinput.ui.entity.UiState
import com.quanerex.android.one_experience.simpleinput.ui.helpers.SaverHelpers

/**
 * Observed states start from a fresh UiState() and a null snackbar event until the LiveData emits.
 */
@Composable
fun SimpleInputRestyledComposeView(
    viewModel: SimpleInputViewModel,
    hideKeyboard: () -> Unit,
    showErrorSnackbar: (event: UiEvent?) -> Unit,
) {
    val uiState by viewModel.uiState.observeAsState(UiState())
    val snackbarEvent by viewModel.snackbarEvent.observeAsState()
    val context = LocalContext.current
    var screenDataToDisplay by rememberSaveable { mutableStateOf<SimpleInputScreen?>(null) }
    var textToDisplay by rememberSaveable { mutableStateOf("") }
    // The navigation result is persisted through SaverHelpers because NavigationResult needs a
    // custom saver to survive recreation.
    var rememberUiState by rememberSaveable(stateSaver = SaverHelpers) { mutableStateOf<NavigationResult?>(null) }
    var inputErrorMessage by rememberSaveable { mutableStateOf<String?>(null) }
    val buttonLoading = isButtonLoading(uiState.loading)

    // Reruns on every new uiState, but each field overwrites its saved copy only when non-null. A
    // state with a null screen therefore keeps the previous screen on display.
    LaunchedEffect(uiState) {
        uiState.screen?.textInput?.text?.let { textToDisplay = it }
        uiState.screen?.let { screenDataToDisplay = it }
        uiState.loading?.let { rememberUiState = it }
        uiState.inputErrorMessage?.let { inputErrorMessage = it }
        // Runs after the error assignment, so a state carrying both an error message and a clear
        // flag ends with no error shown.
        uiState.shouldClearInputError?.let { inputErrorMessage = null }
    }

    val focusRequester = remember { FocusRequester() }
    val clipboardManager = LocalClipboardManager.current
    val onBackPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Only a Completed result turns the whole view into Loading. Dismissed keeps the view Ready
    // and instead drives the button spinner through isButtonLoading.
    val viewState =
        if (rememberUiState == NavigationResult.Completed) FujiViewState.Loading(Unit) else FujiViewState.Ready(
            Unit
        )

    HandleUiEffects(
        uiState = uiState,
        snackBarEvent = snackbarEvent,
        context = context,
        clipboardManager = clipboardManager,
        onTextChange = { textToDisplay = it },
        hideKeyboard = hideKeyboard,
        showErrorSnackbar = showErrorSnackbar
    )

    // User edits also drop the input error. Text pasted through HandleUiEffects only replaces the
    // text and leaves the error in place.
    SimpleInputViewContent(
        screen = screenDataToDisplay,
        viewState = viewState,
        dispatcher = onBackPressDispatcher,
        text = textToDisplay,
        onTextChange = {
            textToDisplay = it
            inputErrorMessage = null
        },
        requester = focusRequester,
        executeAction = viewModel::executeAction,
        focus = uiState.requestFocusOnTextfield,
        inputErrorMessage = inputErrorMessage,
        buttonLoading = buttonLoading,
    )
}

/**
 * Holds the spinner flag in plain remember, so it starts as false again after recreation. A null
 * result leaves the previous value unchanged, and the flag is true only for Dismissed.
 */
@Composable
private fun isButtonLoading(loading: NavigationResult?): Boolean {
    var isButtonLoading by remember { mutableStateOf(false) }
    LaunchedEffect(loading) {
        loading?.let {
            isButtonLoading = it == NavigationResult.Dismissed
        }
    }
    return isButtonLoading
}

@Composable
private fun HandleUiEffects(
    uiState: UiState,
    snackBarEvent: UiEvent?,
    context: Context,
    clipboardManager: ClipboardManager,
    onTextChange: (String) -> Unit,
    hideKeyboard: () -> Unit,
    showErrorSnackbar: (event: UiEvent?) -> Unit,
) {
    // Each effect is keyed on its own field, so it fires again only when that field's value
    // changes, not on every uiState emission.
    LaunchedEffect(uiState.redirect) {
        uiState.redirect?.let {
            DeeplinkNavigator.openDeeplink(context, it.url, removeFromStack = it.removeFromStack)
        }
    }

    LaunchedEffect(uiState.pasteFromClipboard) {
        uiState.pasteFromClipboard?.let {
            // An empty clipboard yields null here, and the text is then left as it is.
            clipboardManager.getText()?.text?.let { pastedText ->
                onTextChange(pastedText)
            }
        }
    }

    LaunchedEffect(uiState.executeMobileAction) {
        uiState.executeMobileAction?.let {
            // The keyboard is hidden before the deeplink opens, so it is not left up over the next
            // screen.
            hideKeyboard()
            DeeplinkNavigator.openDeeplink(context, it.target)
        }
    }

    LaunchedEffect(snackBarEvent) {
        snackBarEvent?.let { showErrorSnackbar(it) }
    }
}

/**
 * Builds the header, body and snackbar host from already-resolved values and holds no state of its
 * own.
 */
@Composable
private fun SimpleInputViewContent(
    screen: SimpleInputScreen?,
    viewState: FujiViewState<Unit>,
    dispatcher: OnBackPressedDispatcher?,
    text: String,
    onTextChange: (String) -> Unit,
    requester: FocusRequester,
    executeAction: (Action, String) -> Unit,
    focus: Unit,
    inputErrorMessage: String? = null,
    buttonLoading: Boolean = false,
) {
    val navBarTitle = screen?.configuration?.navbarTitle
    // Back goes through the activity's dispatcher when one exists; with no dispatcher owner the
    // back action does nothing.
    val navBarNavigationAction = FujiHeaderAction.back { dispatcher?.onBackPressed() }
    val hierarchy = FujiHeaderHierarchy.L1(navigationAction = navBarNavigationAction)
    // With no navbarButton on the screen, the header gets an empty action list. Otherwise the
    // single icon action passes the button itself and its trackId to executeAction.
    val navBarActions = screen?.navbarButton?.let {
        val image = FujiImageSource.Icon.Custom(it.image)
        listOf(
            FujiHeaderAction(
                icon = image,
                description = it.accessibilityDescription.orEmpty(),
                displayMode = FujiHeaderAction.DisplayMode.ICON,
                action = { executeAction(it, it.trackId) }
            )
        )
    }.orEmpty()
    FujiView(
        viewState = viewState,
        header = FujiHeaderProperties(
            hierarchy = hierarchy,
            title = navBarTitle,
            actions = navBarActions,
        ),
    ) { paddingValues, _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = FujiTheme.spacing.spacing200)
        ) {
            // Top padding comes from the scaffold's insets. Horizontal padding is added here on
            // top of the Box's, so each side is inset by spacing200 twice.
            Column(
                modifier = Modifier
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = FujiTheme.spacing.spacing400
                    )
                    .padding(horizontal = FujiTheme.spacing.spacing200),
                verticalArrangement = Arrangement.Top,
            ) {
                // Error is rendered like Ready, and Pending like Loading. This composable's caller
                // only produces Ready or Loading.
                when (viewState) {
                    is FujiViewState.Error, is FujiViewState.Ready -> {
                        SimpleInputViewReadyContent(
                            screen, text, onTextChange, requester, focus, executeAction,
                            inputErrorMessage, buttonLoading
                        )
                    }

                    is FujiViewState.Pending, is FujiViewState.Loading -> {
                        SimpleInputRestyledViewLoadingContent(this)
                    }
                }
            }
            // Placed after the Column inside the Box, so snackbars draw above the content.
            ErrorHandler.ErrorSnackBarHost(FujiTheme.spacing.spacing1600)
        }
    }
}

/**
 * Lays out the header, then the input field, with a weighted spacer before the primary button so
 * the button sits after the remaining free space.
 */
@Composable
private fun ColumnScope.SimpleInputViewReadyContent(
    screen: SimpleInputScreen?,
    text: String,
    onTextChange: (String) -> Unit,
    requester: FocusRequester,
    focus: Unit,
    executeAction: (Action, String) -> Unit,
    inputErrorMessage: String? = null,
    buttonLoading: Boolean = false,

    ) {


    HeaderContent(screen)
    InputFieldContent(
        screen,
        text,
        onTextChange,
        requester,
        focus,
        executeAction,
        inputErrorMessage,
    )
    Spacer(modifier = Modifier.weight(1f))
    // The button receives the current text along with executeAction and the spinner flag from
    // isButtonLoading.
    ButtonContent(screen?.primaryButton, text, executeAction, buttonLoading)
}
