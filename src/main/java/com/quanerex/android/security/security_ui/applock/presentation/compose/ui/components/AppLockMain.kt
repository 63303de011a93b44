/*
 * Renders the app-lock screen from an AppLockUiState and reports every user action through a
 * single onEvent callback. AppLockMain places a header, the main icon and title section, the
 * button group and the logout row inside a Scaffold, then adds the logout modal outside it. Logout
 * sub-events are wrapped as AppLockUiEvent.OnLogoutEvent, so callers handle only AppLockUiEvent
 * values.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockConfig
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogout
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutModal

@Composable
@Suppress("FunctionMinLength")
internal fun AppLockMain(
    uiState: AppLockUiState,
    onEvent: (AppLockUiEvent) -> Unit
) {

    val spacing = AndesTheme.spacing.a
    // remember with no keys keeps the values read on first composition, so later changes to the
    // theme spacing do not reach these paddings.
    val horizontalPadding = remember { spacing.g }
    val verticalPadding = remember { spacing.m }

    // The header gets only the helper-button flag and onEvent, so its actions go through the same
    // event stream as the rest of the screen.
    Scaffold(
        topBar = {
            AppLockHeader(uiState.showHelperButton, onEvent)
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxHeight()
                .padding(
                    start = horizontalPadding,
                    top = verticalPadding,
                    end = horizontalPadding,
                    bottom = horizontalPadding
                ),
            verticalArrangement = Arrangement.Top
        ) {
            val appLockConfig = uiState.appLockConfig
            // The weight makes the Column measure the unweighted button and logout sections first.
            // This section then gets only the height left over, so a tall title cannot push the
            // buttons off screen.
            AppLockMainSection(
                modifier = Modifier.weight(1f, false),
                appLockConfig = appLockConfig
            )

            AppLockButtonSection(
                appLockConfig = appLockConfig,
                onEvent = onEvent
            )

            // The mapping lambda is remembered per onEvent, so it is rebuilt only when the
            // callback changes, not on every recomposition.
            SecurityLogout(
                logoutUiState = uiState.logoutUiState,
                onEvent = remember(onEvent) {
                    { logoutEvent -> onEvent(AppLockUiEvent.OnLogoutEvent(logoutEvent)) }
                }
            )
        }
    }

    // Emitted after the Scaffold rather than inside the Column, so it is not subject to the
    // content padding or the column layout; it reads the same logoutUiState as the inline logout
    // row.
    SecurityLogoutModal(
        logoutUiState = uiState.logoutUiState,
        onEvent = remember(onEvent) {
            { logoutEvent -> onEvent(AppLockUiEvent.OnLogoutEvent(logoutEvent)) }
        }
    )
}

@Composable
private fun AppLockButtonSection(
    modifier: Modifier = Modifier,
    appLockConfig: AppLockConfig,
    onEvent: (AppLockUiEvent) -> Unit
) {

    val spacing = AndesTheme.spacing.a
    // Applied as vertical padding around the whole button group, separating it from the main
    // section above and the logout row below.
    val verticalPadding = remember { spacing.g }

    AndesButtonGroup(
        modifier = modifier.padding(vertical = verticalPadding),
        arrangement = ButtonGroupArrangement.StackedArrangement
    ) {

        AndesButton(
            onClick = remember(onEvent) {
                { onEvent(AppLockUiEvent.OnClickPrimaryButton) }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The label comes from toString() on the config value, so that value's type decides
            // the text shown.
            AndesText(text = appLockConfig.primaryButton.toString())
        }

        // The secondary button is composed only when the config flag is true. Its label is a fixed
        // string resource, unlike the primary button's config-driven text.
        if (appLockConfig.showFacetecButton) {
            AndesButton(
                onClick = remember(onEvent) {
                    { onEvent(AppLockUiEvent.OnClickSecondaryButton) }
                },
                modifier = Modifier.fillMaxWidth(),
                hierarchy = AndesButtonHierarchy2.quiet
            ) {
                AndesText(text = stringResource(R.string.security_ui_app_lock_secondary_button))
            }
        }
    }
}

@Composable
private fun AppLockMainSection(
    modifier: Modifier,
    appLockConfig: AppLockConfig
) {

    val spacing = AndesTheme.spacing.a
    val topPadding = remember { spacing.i }
    // The same value is used for both width and height, giving a square icon.
    val iconSize = AndesTheme.sizes.b.s.g

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        AndesIcon(
            icon = appLockConfig.mainIcon,
            contentDescription = null,
            size = DpSize(iconSize, iconSize)
        )
        Spacer(modifier = Modifier.height(topPadding))
        AndesText(
            text = appLockConfig.title.toString(),
            style = AndesTheme.typography.b.h.a,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
