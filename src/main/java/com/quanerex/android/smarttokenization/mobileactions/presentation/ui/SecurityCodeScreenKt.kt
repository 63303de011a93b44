/*
 * Renders a Compose screen for entering a card security code and reports the user's actions as
 * events through the local event dispatcher. SecurityCodeScreen reads everything it shows from
 * SecurityCodeScreenState: the header title, the subtitle, the card thumbnail, the input image and
 * the button. It also holds one remembered SecurityCodeFieldState. That field state is shared by
 * three parts: the card thumbnail, the security code input and the confirm button, which sends the
 * field's cvv value in a SecurityCodeValidation action.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.secureinputs.model.SecurityCode
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInput
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.ButtonState
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.CardState
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenState

/**
 * Maps ButtonState to a large, loud full-width button; isEnabled is inverted into disabled, and
 * isLoading switches on an indeterminate spinner, with null meaning no spinner.
 */
@Composable
private fun Button(
    buttonState: ButtonState,
    onButtonClick: () -> Unit,
) {
    // imePadding lifts the button above the soft keyboard while the security code is being typed.
    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            title = buttonState.text,
            size = FujiButtonSimpleSize.LARGE,
            hierarchy = FujiButtonSimpleHierarchy.LOUD,
            disabled = !buttonState.isEnabled,
            loading = if (buttonState.isLoading) FujiButtonLoading.Indeterminate else null,
            onClick = { onButtonClick() }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(horizontal = 16.dp, vertical = 16.dp),
    )
}

@Composable
private fun Subtitle(subTitle: String) {
    FujiText(
        properties = FujiTextProperties(
            text = subTitle,
            typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        ),
        modifier = Modifier
            .padding(top = FujiTheme.spacing.spacing200)
    )
}

/**
 * Draws nothing when cardUI is null, so the input then sits directly under the subtitle.
 */
@Composable
private fun CardComponent(cardState: CardState, maskPan: String) {
    if (cardState.cardUI != null) {
        // The factory builds the view once from cardUI; update runs again on recomposition and
        // rebinds both cardUI and maskPan, so later state changes reach the existing view.
        AndroidView(
            factory = { context ->
                CardThumbnailView(context, cardState.cardUI)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp),
            update = { view ->
                view.bind(cardState.cardUI, maskPan)
            },
        )
    }

}

@Suppress("LongMethod")
@Composable
fun SecurityCodeScreen(
    securityCodeScreenState: SecurityCodeScreenState
){
    val eventDispatcher = getLocalEventDispatcher()
    // remember keeps the same field state, and with it the typed code, across recompositions of
    // this screen.
    val fieldState = remember { SecurityCodeFieldState() }
    // Every validity change of the field is forwarded as a ValidityChange action; the callback
    // carries no value, so listeners must derive validity elsewhere.
    fieldState.onValidityChanged {
        eventDispatcher(Action.ValidityChange())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        // The header's back action dispatches CloseScreen, and the header title comes from
        // viewState.state.
        FujiView(
            properties = FujiHeaderProperties(
                heading = FujiHeaderHierarchy.L1(
                    action = FujiHeaderAction.back(
                        onClick = { eventDispatcher(Action.CloseScreen()) }
                    )
                ),
                title = securityCodeScreenState.viewState.state,
            ),
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(
                        start = FujiTheme.spacing.spacing400,
                        end = FujiTheme.spacing.spacing400,
                        top = FujiTheme.spacing.spacing200,
                        bottom = FujiTheme.spacing.spacing400
                    ),
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Subtitle(securityCodeScreenState.viewState.subtitle)
                    // The thumbnail receives the field's current valueState as its maskPan text,
                    // so it tracks what is typed into the field.
                    CardComponent(
                        cardState = securityCodeScreenState.cardState,
                        maskPan = fieldState.valueState.value
                    )
                    // The input's card image comes from inputState.state and is wrapped in
                    // SecurityCode; the shared fieldState collects what the user types.
                    SecurityCodeInput(
                        securityCode = SecurityCode(
                            imageOfTheCard = securityCodeScreenState.inputState.state
                        ),
                        state = fieldState
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    // On click the button reads cvvState at that moment and sends it for
                    // validation; whether the button is enabled is decided by buttonState, not
                    // here.
                    Button(
                        buttonState = securityCodeScreenState.buttonState, onButtonClick = {
                            eventDispatcher(
                                Action.SecurityCodeValidation(
                                    fieldState.cvvState.value
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
