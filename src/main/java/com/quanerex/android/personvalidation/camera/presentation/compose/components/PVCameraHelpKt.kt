/*
 * Draws the camera screen's help control, which is either a single button that opens the help menu
 * or, when the menu is open, a column with a close button above the help option list. The open
 * state belongs to the caller: the composable reads isMenuOpen and only reports taps through
 * onOpenMenu and onCloseMenu. Taps on deeplinks inside the list go out through onDeeplinkClick.
 * Two previews render the closed and open states with sample data.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesUiIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.Global
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVTutorial

/**
 * This composable is stateless, so a caller that does not change isMenuOpen inside onOpenMenu or
 * onCloseMenu will see no change on screen. The caller's modifier is applied only to the icon
 * button in each branch, never to the Column.
 */
@Composable
@Suppress("FunctionNaming", "TopLevelComposableFunctions")
internal fun PVCameraHelp(
    modifier: Modifier = Modifier,
    helpButton: PVHelpButton,
    isMenuOpen: Boolean,
    onOpenMenu: () -> Unit,
    onCloseMenu: () -> Unit,
    onDeeplinkClick: (deeplink: String, analyticsEventName: String) -> Unit
) {
    // The open and closed states are exclusive, so only one icon button exists at a time. Each
    // carries its own test tag, which lets UI tests tell the states apart.
    if (isMenuOpen) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            AndesIconButton(
                onClick = onCloseMenu,
                contentDescription = "Close help menu",
                modifier = modifier.testTag("camera_close_help_icon_button"),
                size = AndesIconButtonSize.large(),
                hierarchy = AndesButtonHierarchy2.quiet(),
                icon = { size ->
                    AndesIcon(
                        iconResource = AndesUiIcon.X,
                        modifier = Modifier.testTag("camera_help_close_icon_button_icon"),
                        color = Global.BLACK,
                        size = size
                    )
                }
            )
            // This sets the vertical gap between the close button and the list. The gap comes from
            // the theme's spacing scale, not from a fixed dp value.
            Spacer(modifier = Modifier.height(AndesTheme.spacing.b.e))
            // The list also receives onCloseMenu, so an action inside it can collapse the menu.
            // The deeplink callback is passed on unchanged, with both the deeplink and the
            // analytics event name.
            PVCameraHelpList(
                helpButton = helpButton,
                closeClicked = onCloseMenu,
                onDeeplinkClick = onDeeplinkClick,
            )
        }
    } else {
        // In the closed state the help list is not composed at all.
        AndesIconButton(
            onClick = onOpenMenu,
            contentDescription = "Open help menu",
            modifier = modifier.testTag("camera_help_icon_button"),
            size = AndesIconButtonSize.large(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            icon = { size ->
                AndesIcon(
                    iconResource = AndesUiIcon.MICROMESSAGES,
                    modifier = Modifier.testTag("camera_help_open_icon_button_icon"),
                    color = Global.BLACK,
                    size = size
                )
            }
        )
    }
}

/**
 * This preview shows the closed state in dark mode, and the light preview shows the open state, so
 * each state appears once.
 */
@Composable
@Preview(name = "Dark")
@Suppress("FunctionNaming")
private fun PVCameraHelpDarkPreview() {
    GlobalTheme(isDarkMode = true) {
        PVCameraHelp(
            helpButton = createPreviewHelpButton(),
            isMenuOpen = false,
            onOpenMenu = {},
            onCloseMenu = {},
            onDeeplinkClick = { _, _ -> }
        )
    }
}

@Composable
@Preview(name = "Light")
@Suppress("FunctionNaming")
private fun PVCameraHelpLightPreview() {
    GlobalTheme(isDarkMode = false) {
        PVCameraHelp(
            helpButton = createPreviewHelpButton(),
            isMenuOpen = true,
            onOpenMenu = {},
            onCloseMenu = {},
            onDeeplinkClick = { _, _ -> }
        )
    }
}

// Sample help button shared by the previews.
private fun createPreviewHelpButton(): PVHelpButton {
    // The tutorial list is empty, so the preview needs no tutorial data.
    val tutorials: List<PVTutorial> = emptyList()
    // The sample data uses one option of each of the three kinds, so the preview shows every kind
    // of list item.
    return PVHelpButton(
        title = "Ayuda",
        options = listOf(
            PVHelpOption.PVHelpTutorial(title = "Tutorial Title", tutorials = tutorials),
            PVHelpOption.PVHelpFaq(title = "FAQ Title", deeplink = "meli://help/faq"),
            PVHelpOption.PVHelpContactCx(title = "Contact CX Title", deeplink = "meli://contact")
        )
    )
}
