/*
 * Renders the camera screen's help menu as a popup list, with one row for each option of a
 * PVHelpButton, in the order of its options list. Each row shows an icon picked from the option's
 * subtype next to the option's title. A tap passes both callbacks to that option's own onClick, so
 * the option decides whether to dismiss the menu or follow a deeplink. Two previews show the menu
 * under the light and dark GlobalTheme.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.menu.AndesMenuPopupProperties
import com.quanerex.android.andes.components.menu.AndesMenuSize
import com.quanerex.android.andes.components.menu.AndesSingleSelectionMenu
import com.quanerex.android.andes.components.menu.AndesSingleSelectionMenuItem
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.CameraIcon
import com.quanerex.android.andes.icons.outlined.MoviesAndSeriesIcon
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import com.quanerex.android.personvalidation.camera.presentation.compose.icons.buildContactIcon

/**
 * Neither callback is called directly here: onDismiss goes to the menu and to every option, and
 * the two strings of onDeeplinkClick are supplied only by the option's onClick.
 */
@Composable
fun PVCameraHelpList(
    modifier: Modifier = Modifier,
    helpButton: PVHelpButton,
    onDismiss: () -> Unit,
    onDeeplinkClick: (String, String) -> Unit
) {
    // The caller's modifier goes on this wrapping Box, and the menu gets a fresh Modifier, so
    // sizes or tags passed in do not reach the menu itself.
    Box(modifier) {
        // IntrinsicSize.Max together with usePlatformDefaultWidth = false makes the menu as wide
        // as its widest row, not a default popup width.
        AndesSingleSelectionMenu(
            true,
            size = AndesMenuSize.medium(),
            onDismiss = onDismiss,
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .testTag("help_list"),
            popupProperties = AndesMenuPopupProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Test tags come from list position, not from option type: with three options the
                // rows are tagged help_list_item_0 to help_list_item_2, so reordering the options
                // changes which tag each one gets. Every row is passed checked = false, so none
                // appears selected.
                helpButton.options.forEachIndexed { index, option ->
                    AndesSingleSelectionMenuItem(
                        onValueChange = { option.onClick(onDismiss, onDeeplinkClick) },
                        checked = false,
                        label = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon's contentDescription is null, so only the title text
                                // describes the row. The when has no else branch, so a new
                                // PVHelpOption subtype needs its own icon branch here.
                                AndesIcon(
                                    contentDescription = null,
                                    modifier = Modifier.size(AndesTheme.sizes.icon.s.size),
                                    colorSet = AndesTheme.colors.iconColor.state,
                                    iconImage = when (option) {
                                        is PVHelpOption.PVHelpTutorial -> MoviesAndSeriesIcon.buildImageVector(
                                            icons = AndesIcons.AlternateIconsSet
                                        )

                                        is PVHelpOption.PVHelpFaq -> CameraIcon.getCameraImage(
                                            AndesIcons.AlternateIconsSet
                                        )

                                        is PVHelpOption.PVHelpContactCx -> buildContactIcon()
                                    }
                                )

                                // The spacing between icon and title comes from the theme's icon
                                // gap.
                                Spacer(modifier = Modifier.width(AndesTheme.spacing.horizontal.iconGap))

                                // This tag uses the same index as the row, so a test can find the
                                // title text of a given row.
                                AndesText(
                                    text = option.title,
                                    style = AndesTheme.typography.body.medium.style,
                                    modifier = Modifier
                                        .testTag("help_list_item_text_$index")
                                )

                            }
                        },
                        size = AndesMenuItemSize.medium(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("help_list_item_$index"),
                    )
                }
            }
        }
    }
}

/**
 * The light preview omits PVHelpContactCx, so it shows only the tutorial and FAQ icons.
 */
@Composable
@Preview(name = "Light")
private fun PVCameraHelpListLightPreview() {
    GlobalTheme(
        isDarkTheme = false
    ) {
        PVCameraHelpList(
            helpButton = PVHelpButton(
                options = listOf(
                    PVHelpOption.PVHelpTutorial,
                    PVHelpOption.PVHelpFaq,
                )
            ),
            onDismiss = {},
            onDeeplinkClick = { _, _ -> }
        )
    }
}

/**
 * The dark preview lists all three option types, so each icon branch of the when is drawn.
 */
@Composable
@Preview(name = "Dark")
private fun PVCameraHelpListDarkPreview() {
    GlobalTheme(
        isDarkTheme = true
    ) {
        PVCameraHelpList(
            helpButton = PVHelpButton(
                options = listOf(
                    PVHelpOption.PVHelpTutorial,
                    PVHelpOption.PVHelpFaq,
                    PVHelpOption.PVHelpContactCx
                )
            ),
            onDismiss = {},
            onDeeplinkClick = { _, _ -> }
        )
    }
}
