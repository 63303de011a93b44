/*
 * Renders the password challenge screen as a stateless Compose layout driven entirely by a
 * PasswordScreenState. Every user action goes back through the single onEvent callback as a
 * ChallengeUiState value. The Scaffold supplies the header and footer. Its body Box stacks the
 * form column, a security support card aligned to the bottom, and, while submitting, a centered
 * progress overlay. Apart from the remembered interaction source, no state is held locally, so the
 * caller must answer events with new state. For example, typed text appears only after
 * passwordText is updated. Three previews render the initial, error and loading states.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.textfield.AndesTextFieldPassword
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.password.ui.extension.asString
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState
import com.quanerex.android.login.challenges.password.ui.model.PasswordScreenState
import com.quanerex.android.login.password.domain.UserPillModel

@Composable
fun PasswordContent(
    state: PasswordScreenState,
    modifier: Modifier = Modifier,
    onEvent: (ChallengeUiState) -> Unit
) {
    // Read once during composition because the submit and secondary click lambdas run later,
    // outside composition, where LocalContext cannot be read; they forward this captured context
    // inside their events.
    val context = LocalContext.current

    // innerPadding from the Scaffold is applied to the body Box so the form does not sit under the
    // header or footer.
    Scaffold(
        topBar = {
            LoginHeaderComponent(
                onBackClick = { onEvent(ChallengeUiState.OnBack) },
                onHelpClick = { onEvent(ChallengeUiState.OnHelpClick) }
            )
        },
        bottomBar = {
            LoginFooterComponent {
                // The footer sends OnChangeUserName, a different event from the OnChangeUser sent
                // by tapping the user pill.
                onEvent(ChallengeUiState.OnChangeUserName)
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(
                    top = PasswordPreviewDefaults.topPadding.dp,
                    bottom = PasswordPreviewDefaults.bottomPadding.dp
                )
        ) {
            // The column gets the caller's modifier, while the outer Box starts from a fresh
            // Modifier. The same caller modifier is chained again onto the title, the buttons and
            // the security card, so anything the caller sets on it is applied to each of them.
            Column(
                modifier = modifier.padding(
                    horizontal = PasswordPreviewDefaults.columnPadding.dp
                ),
                verticalArrangement = Arrangement.Top
            ) {
                // The pill appears only when userPill is non-null; when it is null the title
                // becomes the first item in the column.
                state.userPill?.let { pill ->
                    LoginTagViewAndes(
                        pill = pill,
                        action = {
                            onEvent(ChallengeUiState.OnChangeUser)
                        },
                        text = PasswordPreviewDefaults.loginTagText,
                        modifier = Modifier.padding(bottom = PasswordPreviewDefaults.loginTagEndPadding.dp)
                    )
                }

                // headerTitle is a UiText resolved with asString() during composition, so the
                // shown string follows the current state on each recomposition.
                AndesText(
                    text = state.headerTitle.asString(),
                    modifier = modifier.padding(
                        vertical = PasswordPreviewDefaults.textBottomPadding.dp
                    ),
                    style = AndesTheme.typography.title.large.regular,
                    maxLines = PasswordPreviewDefaults.textMaxLines
                )

                // A controlled field: it shows state.passwordText and only emits
                // OnPasswordChanged, so the handler must write the new text back into state. Both
                // isError and the error slot come from state.error; when it is null, no error
                // styling is applied and the slot is null. The visibility toggle is also routed as
                // an event rather than flipped locally. The field is disabled while isSubmitting,
                // and the remember keeps one MutableInteractionSource across recompositions.
                AndesTextFieldPassword(
                    value = state.passwordText,
                    onValueChange = { onEvent(ChallengeUiState.OnPasswordChanged(it)) },
                    isPasswordVisible = state.isPasswordVisible,
                    label = {
                        AndesLabel(
                            content = {
                                AndesText(text = state.inputHint.asString())
                            }
                        )
                    },
                    isError = state.error != null,
                    error = state.error?.let { error ->
                        {
                            // The error message uses the theme's feedback error text color so it
                            // stands apart from the hint label.
                            AndesText(
                                text = error.asString(),
                                color = AndesTheme.colors.feedback.error.text
                            )
                        }
                    },
                    onClick = { onEvent(ChallengeUiState.OnTogglePasswordVisibility) },
                    enabled = !state.isSubmitting,
                    source = remember { MutableInteractionSource() },
                )

                // Submitting sends OnSubmit with the captured context. The button is passed
                // enabled = false while isSubmitting is true, alongside the overlay drawn below.
                AndesButton(
                    onClick = { onEvent(ChallengeUiState.OnSubmit(context)) },
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = PasswordPreviewDefaults.buttonTopPadding.dp),
                    enabled = !state.isSubmitting
                ) {
                    // The label comes from primaryButtonText, resolved from UiText like the title.
                    AndesText(text = state.primaryButtonText.asString())
                }

                // The secondary button's style comes from state through toAndesButtonHierarchy.
                // Its event carries the context, just as the submit event does.
                AndesButton(
                    onClick = { onEvent(ChallengeUiState.OnSecondaryClick(context)) },
                    modifier = modifier.fillMaxWidth(),
                    hierarchy = state.secondaryButtonHierarchy.toAndesButtonHierarchy(),
                    enabled = !state.isSubmitting
                ) {
                    // Despite the field name, this is the secondary button's label.
                    AndesText(text = state.changeUserName.asString())
                }

                // Shown only when tertiaryButtonText is non-null. Unlike the other buttons, it
                // gets no enabled flag, so it is not tied to isSubmitting.
                state.tertiaryButtonText?.let { text ->
                    AndesButton(
                        onClick = { onEvent(ChallengeUiState.OnTertiaryClick) },
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = PasswordPreviewDefaults.tertiaryButtonTopPadding.dp)
                    ) {
                        // tertiaryButtonText is a plain String, so no asString() call is needed
                        // here.
                        AndesText(text = text)
                    }
                }
            }

            // Later children in a Box draw above earlier ones, so this card, aligned to
            // BottomCenter, sits over the column wherever the two overlap.
            SecuritySupportCard(
                modifier = modifier
                    .padding(
                        start = PasswordPreviewDefaults.securityCardStartPadding.dp,
                        end = PasswordPreviewDefaults.securityCardEndPadding.dp
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // The card's trailing lambda sends OnSecuritySupportClick.
                onEvent(ChallengeUiState.OnSecuritySupportClick)
            }

            // Covers the form with a centered progress indicator while submitting
            if (state.isSubmitting) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    // Whether the indicator shows depends on the constant
                    // PasswordPreviewDefaults.showProgress, not on state. The surrounding
                    // isSubmitting check only decides whether this overlay Box is composed at all.
                    ProgressIndicatorComponent(
                        show = PasswordPreviewDefaults.showProgress
                    )
                }
            }
        }
    }
}

/**
 * Empty password, no error passed and isSubmitting false: every control is enabled and the user
 * pill is shown.
 */
@Preview(name = "Estado inicial", showBackground = true)
@Composable
fun PasswordContentPreview() {
    GlobalTheme {
        // The empty onEvent lambda means the preview ignores all interactions, so typing never
        // changes the field.
        PasswordContent(
            state = PasswordScreenState(
                headerTitle = UiText.DynamicString("Exibindo password"),
                passwordText = "",
                isPasswordVisible = false,
                userPill = UserPillModel(username = "User name"),
                isFetchBackdropLoading = false,
                isSubmitting = false,
                playerCount = 0,
                yearIndex = 0,
                linkId = "",
                changeUserName = UiText.DynamicString("body"),
                primaryButtonText = UiText.DynamicString("Ingresar"),
                inputLabel = UiText.DynamicString("Password"),
                inputHint = UiText.DynamicString("input hint"),
                message = null
            )
        ) {}
    }
}

/**
 * Passing a non-null error turns on the field's error styling and shows the error text under it.
 */
@Preview(name = "Con error", showBackground = true)
@Composable
fun PasswordContentWithErrorPreview() {
    GlobalTheme {
        PasswordContent(
            state = PasswordScreenState(
                headerTitle = UiText.DynamicString("Exibindo password"),
                passwordText = "senhaIncorreta",
                isPasswordVisible = false,
                userPill = UserPillModel(username = "User name"),
                isFetchBackdropLoading = false,
                isSubmitting = false,
                playerCount = 0,
                yearIndex = 0,
                linkId = "",
                changeUserName = UiText.DynamicString("body"),
                primaryButtonText = UiText.DynamicString("Ingresar"),
                inputLabel = UiText.DynamicString("Password"),
                inputHint = UiText.DynamicString("input hint"),
                message = "main",
                error = UiText.DynamicString("Senha incorreta. Tente novamente.")
            )
        ) {}
    }
}

/**
 * With isSubmitting true, the field and the primary and secondary buttons are disabled, and the
 * progress overlay Box is composed.
 */
@Preview(name = "Loading", showBackground = true)
@Composable
fun PasswordContentLoadingPreview() {
    GlobalTheme {
        PasswordContent(
            state = PasswordScreenState(
                headerTitle = UiText.DynamicString("Exibindo password"),
                passwordText = "Password text",
                isPasswordVisible = false,
                userPill = UserPillModel(username = "User name"),
                isFetchBackdropLoading = false,
                message = "message",
                isSubmitting = true,
                playerCount = 0,
                yearIndex = 0,
                linkId = "",
                changeUserName = UiText.DynamicString("body"),
                primaryButtonText = UiText.DynamicString("Ingresar"),
                inputLabel = UiText.DynamicString("Password"),
                inputHint = UiText.DynamicString("input hint")
            )
        ) {}
    }
}
