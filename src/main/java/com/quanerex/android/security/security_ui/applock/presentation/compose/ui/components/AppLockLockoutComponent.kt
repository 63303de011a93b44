/*
 * Draws the app-lock lockout screen from an AppLockUiState and passes user actions back through
 * the onEvent callback. AppLockLockout puts a header in a scaffold's top bar. Below it, a column
 * holds a main section that stretches, then the action buttons, then a logout entry. The logout
 * modal is emitted after the Scaffold call. The lockout state supplies the title, the description
 * and one or two actions. Each action becomes a full-width button. Only a fingerprint action takes
 * its enabled flag and label from the uiState's fingerprint flag and remaining seconds.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutAction
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.LockoutState
import com.quanerex.android.security.security_ui.applock.presentation.state.lockout.action.LockoutActionType
import com.quanerex.android.security.security_ui.feedbackIcon.components.FeedbackIcon
import com.quanerex.android.security.security_ui.feedbackIcon.components.FeedbackIconConfig
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogout
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutModal

/**
 * Entry point for the lockout screen. It only reads uiState and forwards onEvent unchanged to the
 * header, buttons and logout components.
 */
@Suppress("LONG_METHOD")
@Composable
fun AppLockLockout(
    uiState: AppLockUiState,
    onEvent: (AppLockUiEvent) -> Unit
) {
    val tokens = AndesTheme.spacing.tokens
    // remember has no key here, so it keeps the token value read on the first composition. A later
    // change to the theme tokens does not update these paddings while this composable stays in
    // composition.
    val horizontalPadding = remember { tokens.contentSpacing }
    val topPadding = remember { tokens.topSpacing }

    Scaffold(
        topBar = {
            AppLockHeader(
                showHelperButton = uiState.showHelperButton,
                onEvent = onEvent
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight()
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = horizontalPadding
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) lets this section take all leftover height in the fillMaxHeight column.
            // That pushes the buttons and the logout entry to the bottom.
            LockoutMainSection(
                modifier = Modifier.weight(1f),
                state = uiState.lockoutType
            )
            LockoutButtonSection(
                state = uiState.lockoutType,
                remainingSeconds = uiState.lockoutRemainingSeconds,
                enabled = uiState.isFingerprintButtonEnabled,
                onEvent = onEvent
            )
            SecurityLogout(
                uiState = uiState.logoutUiState,
                onEvent = onEvent::invoke
            )
        }
    }
    // Gets the same logoutUiState as the SecurityLogout entry above. It is called outside the
    // Scaffold, so the scaffold's inner padding is not applied to it.
    SecurityLogoutModal(
        uiState = uiState.logoutUiState,
        onEvent = onEvent::invoke
    )
}

/**
 * Shows a fixed caution icon, then the state's title and description resources, stacked from the
 * top.
 */
@Composable
private fun LockoutMainSection(
    modifier: Modifier,
    state: LockoutState
) {
    val tokens = AndesTheme.spacing.tokens
    val horizontalPadding = remember { tokens.contentSpacing }
    val iconTextSpacing = remember { tokens.iconSpacing }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        FeedbackIcon(FeedbackIconConfig.caution())

        Spacer(modifier = Modifier.height(iconTextSpacing))

        AndesText(
            text = stringResource(state.titleResId),
            modifier = Modifier.fillMaxWidth(),
            style = AndesTheme.typography.flagged.heading.state
        )

        // The content-spacing token is also used as the gap between title and description.
        Spacer(modifier = Modifier.height(horizontalPadding))

        AndesText(
            text = stringResource(state.descriptionResId),
            modifier = Modifier.fillMaxWidth(),
            style = AndesTheme.typography.standard.body.regular
        )
    }
}

/**
 * Lays out the primary action and an optional secondary action as a vertical stack. Both buttons
 * get the same countdown and enabled values.
 */
@Composable
private fun LockoutButtonSection(
    modifier: Modifier = Modifier,
    state: LockoutState,
    remainingSeconds: Int,
    enabled: Boolean,
    onEvent: (AppLockUiEvent) -> Unit
) {
    val tokens = AndesTheme.spacing.tokens
    val verticalPadding = remember { tokens.contentSpacing }

    AndesButtonGroup(
        modifier = modifier.padding(
            vertical = verticalPadding
        ),
        arrangement = ButtonGroupArrangement.StackedArrangement
    ) {
        LockoutButton(
            action = state.primaryAction,
            remainingSeconds = remainingSeconds,
            enabled = enabled,
            onEvent = onEvent,
            hierarchy = AndesButtonHierarchy2.loud()
        )
        // When secondaryAction is null, only the primary button is drawn. Otherwise the secondary
        // button uses the quiet hierarchy to set it apart from the loud primary.
        state.secondaryAction?.let {
            LockoutButton(
                action = it,
                remainingSeconds = remainingSeconds,
                enabled = enabled,
                onEvent = onEvent,
                hierarchy = AndesButtonHierarchy2.quiet()
            )
        }
    }
}

/**
 * Builds one full-width button for a lockout action. A click calls the action's own onClick with
 * onEvent, so the action decides which event is sent.
 */
@Composable
private fun LockoutButton(
    action: LockoutAction,
    remainingSeconds: Int,
    enabled: Boolean,
    onEvent: (AppLockUiEvent) -> Unit,
    hierarchy: AndesButtonHierarchy2
) {
    // The countdown label is used only for a fingerprint action that is disabled. It formats the
    // counter string with a literal 0 and remainingSeconds, so a value of 45 passes the arguments
    // 0 and 45. Every other action, and an enabled fingerprint action, shows its own label
    // resource.
    val label = if (action.type == LockoutActionType.FINGERPRINT && !enabled) {
        stringResource(
            StringResourceIds.security_ui_lockout_fingerprint_counter_button,
            0,
            remainingSeconds
        )
    } else {
        stringResource(action.labelResId)
    }

    AndesButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = if (action.type == LockoutActionType.FINGERPRINT) {
            enabled
        } else {
            true
        },
        hierarchy = hierarchy,
        onClick = { action.onClick(onEvent) }
    ) {
        AndesText(text = label)
    }
}
