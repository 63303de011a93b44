/*
 * Draws the bottom action button of the account validation screen, with one overload for each
 * success variant of the UI state. Both overloads collect the view model's loadingButton flow as
 * Compose state, so a true value turns the button into an indeterminate loader and recomposes it
 * whenever the flow changes. The click handler is memoised with remember and keyed on the inputs
 * it captures, so it is rebuilt only when one of them changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel

@Composable
fun ScreenButtons(
    state: ValidateAccountUiState.Success,
    viewModel: ValidateAccountViewModel,
    requestBiometrics: (String) -> Unit = {}
) {
    val loadingButtonState by viewModel.loadingButton.collectAsState()
    // A null continue title draws nothing at all, so this overload shows the button only when the
    // form supplies a title.
    if (state.form.continueButtonTitle != null) {
        FujiButton.Group(
            properties = FujiButtonProperties.Group(
                button = FujiButtonGroupButton(
                    text = state.form.continueButtonTitle,
                    onButtonClick = remember(requestBiometrics, state, viewModel) {
                        // DispatchAction builds the click action from the numeric argument as
                        // given, the biometrics callback, the state and the view model.
                        DispatchAction(8, requestBiometrics, state, viewModel)
                    },
                    loading = if (loadingButtonState) FujiButtonLoading.Indeterminate else null
                ),
                null,
                size = FujiButtonSimpleSize.LARGE
            ),
            modifier = Modifier.padding(
                start = FujiTheme.spacing.spacing400,
                top = 0.dp,
                end = FujiTheme.spacing.spacing400,
                bottom = FujiTheme.spacing.spacing400
            )
        )
    }
}

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ScreenButtons(
    state: ValidateAccountUiState.SuccessIntra,
    viewModel: ValidateAccountViewModel,
    requestBiometrics: (String) -> Unit = {}
) {
    val primaryButton = state.validatorInfo?.primaryButton
    val secondaryButton = state.validatorInfo?.secondaryButton
    val loadingButtonState by viewModel.loadingButton.collectAsState()

    // The group is drawn when at least one of the two validator buttons exists; if both are null,
    // or validatorInfo is null, nothing renders.
    if (primaryButton != null || secondaryButton != null) {
        FujiButton.Group(
            properties = FujiButtonProperties.Group(
                button = FujiButtonGroupButton(
                    text = primaryButton?.text ?: secondaryButton?.text ?: "",
                    onButtonClick = remember(primaryButton, requestBiometrics, viewModel, secondaryButton) {
                        ButtonClickLambda(
                            requestBiometrics, primaryButton, secondaryButton, viewModel
                        )
                    },
                    loading = if (loadingButtonState) FujiButtonLoading.Indeterminate else null
                ),
                size = FujiButtonSimpleSize.LARGE
            ),
            modifier = Modifier.padding(FujiTheme.spacing.spacing400)
        )
    }
}
