/*
 * Renders the amount entry field and turns its UI state into events sent through the local event
 * dispatcher. AmountScreenField reads AmountFieldState and passes values, texts and error or
 * caution flags to CustomAmountField. It also moves keyboard focus to match the state's focus
 * request. Below the field, a helper slot shows either a message or a balance row. The balance row
 * lets the user hide or show the amount. Presses are watched through a shared
 * MutableInteractionSource, and its focus state is handed to PressInteractionCollector so that
 * only presses on an unfocused field are reported.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager

import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedAction2
import com.quanerex.android.amountscreen.model.body.amountfield.Balance
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.icons.IconScope
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.icons.VisibilityOffIcon
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.icons.VisibilityOnIcon
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldConfig
import com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldState
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.text.redactable.FujiRedactable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun AmountScreenField(
    uiState: AmountFieldState,
    modifier: Modifier = Modifier,
) {
    val eventDispatcher = localEventDispatcher
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    val interactionSource = remember { MutableInteractionSource() }
    val isFocusedState = interactionSource.collectIsFocusedAsState()
    val isFocused by isFocusedState
    // This is true only when the current view state is the Loading class, and the same flag drives
    // both the skeleton look and the focus effect.
    val isLoading = FujiViewState.get() == FujiViewState.Loading::class

    // The effect restarts whenever the focus request or the loading flag changes, and reads
    // isFocused at that moment. For example, with a focus request, the field unfocused and loading
    // on, the first branch runs. With the field already focused and loading on, neither branch
    // runs.
    LaunchedEffect(uiState.isFocusRequested, isLoading) {
        if (uiState.isFocusRequested && (!isFocused || !isLoading)) {
            // Focus is cleared first so the field holds no earlier focus before it asks for focus
            // again.
            focusManager.clearFocus()
            focusRequester.requestFocus()
        } else if (!uiState.isFocusRequested && isFocused) {
            focusManager.clearFocus()
        }
    }

    // The key is a remembered source, so collection starts once and is cancelled when the field
    // leaves composition.
    LaunchedEffect(interactionSource) {
        // The State object is passed rather than its value, so each press is checked against the
        // focus state at that time.
        interactionSource.interactions.collect(PressInteractionCollector(eventDispatcher, isFocusedState))
    }

    // Both callbacks are remembered on the dispatcher, so the same lambda instances are reused
    // across recompositions until the dispatcher changes.
    CustomAmountField(
        input = uiState.value,
        maxLength = uiState.state.maxLength,
        onInputChange = remember(eventDispatcher) {
            { value -> eventDispatcher(AmountScreenEvent.AmountInputEvent(value)) }
        },
        onAmountDeleteClick = remember(eventDispatcher) {
            { value -> eventDispatcher(AmountScreenEvent.ClearAmountClickedEvent) }
        },
        moneyCurrency = uiState.state.currency,
        fieldText = uiState.fieldTexts?.state,
        placeholderText = uiState.fieldTexts?.hint,
        helperTextSpace = {
            uiState.helperInfo.message
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // A non-empty message takes priority. An empty or null message falls through
                    // to the balance row, and if both are absent the slot draws nothing.
                    FujiText(
                        properties = FujiTextProperties(
                            text = it,
                            color = when {
                                // Error is checked before caution, so when both flags are set the
                                // negative colour wins.
                                uiState.isError -> FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
                                uiState.isCaution -> FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD
                                else -> FujiColorToken.TEXT_SECONDARY
                            }
                        )
                    )
                }
                ?: uiState.helperInfo.balance?.let {
                    BalanceComponent(it, uiState.state, isLoading)
                }
        },
        isEditable = uiState.state.isEditable,
        isSkeletonable = isLoading,
        isError = uiState.isError,
        isCaution = uiState.isCaution,
        suffix = uiState.state.suffix,
        amountFieldSuffixState = uiState.state.state,
        amountFieldSize = AmountFieldSize.large,
        interactionSource = interactionSource,
        helperText = uiState.helperInfo.helperText,
        modifier = modifier
            .focusRequester(focusRequester),
    )
}

/**
 * Shows an optional label, then either the formatted balance or a masked placeholder, and ends
 * with an icon whose click handler receives the visibility state.
 */
@Composable
private fun BalanceComponent(
    balance: Balance,
    state: AmountFieldConfig,
    isLoading: Boolean,
) {
    // Each step is null-safe, so this is null when no redactable is provided, and only an explicit
    // true starts the amount hidden. Because showAmount is remembered without a key, later
    // redaction changes do not reset it.
    val isRedacted = FujiRedactable.current?.isRedacted()?.collectAsState()?.value
    // The amount starts hidden while the content is redacted.
    val showAmount = remember { mutableStateOf(isRedacted != true) }

    Row(
        modifier = Modifier.fujiSkeletonable(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        balance.text.takeIf { it != null }?.let {
            FujiText(
                properties = FujiTextProperties(
                    text = it,
                    typography = FujiTypographyToken.BODY_SMALL_DEFAULT,
                    color = FujiColorToken.TEXT_PRIMARY,
                )
            )
            // This spacer appears only when a label was drawn.
            Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
        }
        // The formatted amount uses moneyCurrency and country from the config, while the masked
        // text below uses the symbol of its currency field.
        if (showAmount.value) {
            FujiMoneyAmount(
                properties = FujiMoneyAmountProperties(
                    amount = balance.amount.toString(),
                    currency = state.moneyCurrency,
                    country = state.country,
                    size = FujiAmountSize.SIZE_12,
                    format = FujiMoneyAmountFormat.CURRENCY,
                )
            )
        } else {
            // The mask shows the currency symbol followed by three asterisks, so the balance
            // itself is never rendered.
            FujiText(
                properties = FujiTextProperties(
                    text = "${state.currency.symbol} ***",
                    typography = FujiTypographyToken.BODY_SMALL_STRONG,
                    color = FujiColorToken.TEXT_PRIMARY
                )
            )
        }
        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing100))
        // The icon reflects showAmount. Its click handler is rebuilt whenever isLoading changes,
        // and it receives the same showAmount state object.
        Icon(
            imageVector = if (showAmount.value) IconScope.VisibilityOnIcon else IconScope.VisibilityOffIcon,
            contentDescription = "Toggle balance visibility",
            modifier = Modifier
                .size(FujiTheme.spacing.spacing400)
                .clickable(
                    onClick = remember(isLoading) { SponsorFeedAction2(isLoading, showAmount, 1) }
                ),
            tint = FujiTheme.colors.fillAccent
        )
    }
}
