/*
 * Renders a full-screen camera-permission prompt: a centered block with an icon thumbnail and the
 * title from `data`, a bottom block of action buttons, and a dismiss icon button laid over the
 * top-end corner. The screen keeps no state of its own. Every click is passed straight to the
 * caller's lambdas, so the caller decides what the primary action, the secondary action and
 * dismissal do. Two equal-weight spacers keep the upper block vertically centered in the height
 * left above the buttons.
 */
package com.quanerex.android.liveness_detection.liveness.compose.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesButtonType
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize

/**
 * Camera permission screen with a title, action buttons and a dismiss button.
 *
 * @param data Configuration data for the screen
 * @param onPrimaryAction Callback for primary button
 * @param onSecondaryAction Optional callback for secondary button
 * @param onDismiss Callback for dismiss button
 * @param modifier Modifier for customization
 */
@Composable
fun LDCameraPermissionScreen(
    data: LDCameraPermissionData,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: (() -> Unit)? = null,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacing, color and typography values read below come from AndesTheme, so all content is
    // placed inside it.
    AndesTheme {
        // The caller's modifier is applied only here, extended with fillMaxSize. The inner Box and
        // Columns start from a fresh Modifier, so the caller's modifiers do not reach them.
        Surface(
            modifier = modifier.fillMaxSize(),
            color = AndesTheme.colors.background.primary
        ) {
            // The Box lets the dismiss button overlap the Column. Because the button is emitted
            // after the Column, it is drawn on top of it.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This spacer and the one after the title block share the leftover height
                    // equally. For example, with 400dp free each gets 200dp, which centers the
                    // thumbnail and title between the top edge and the buttons.
                    Spacer(modifier = Modifier.weight(1f))

                    // The large gap separates the thumbnail from the title, and the horizontal
                    // inset keeps long titles off the screen edges.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AndesTheme.spacing.inset.large),
                        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.large),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The thumbnail uses the caution color, and its badge and icon content
                        // come from PermissionComposables.
                        AndesThumbnailAddon(
                            size = AndesThumbnailAddonSize.mega(),
                            color = AndesThumbnailAddonColor.caution(),
                            badge = { PermissionComposables.BadgeLambda() },
                            icon = { PermissionComposables.CameraIconLambda() },
                        )

                        // The text fills the full width and is center-aligned, so a title that
                        // wraps onto several lines stays centered.
                        AndesText(
                            text = data.title,
                            style = AndesTheme.typography.title.medium.semibold,
                            modifier = Modifier.fillMaxWidth(),
                            color = AndesTheme.colors.text.primary,
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // This block receives the same horizontal inset plus a bottom inset. Its small
                    // gap keeps the buttons closer together than the large gap used in the upper
                    // block.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AndesTheme.spacing.inset.large)
                            .padding(bottom = AndesTheme.spacing.inset.large),
                        verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.small),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The primary button is always shown, full width, with the loud hierarchy.
                        AndesButton(
                            onClick = onPrimaryAction,
                            modifier = Modifier.fillMaxWidth(),
                            size = AndesButtonSize.large(),
                            hierarchy = AndesButtonHierarchy2.loud(),
                            label = {
                                AndesText(
                                    text = data.primaryButtonText,
                                )
                            }
                        )

                        // Secondary Button (optional)
                        data.secondaryButtonText?.let { secondaryButtonText ->
                            if (onSecondaryAction != null) {
                                // This button appears only when both the secondary text and
                                // onSecondaryAction are non-null. If either is missing, just the
                                // primary button is shown, and spacedBy adds no gap for the absent
                                // child.
                                AndesButton(
                                    onClick = onSecondaryAction,
                                    modifier = Modifier.fillMaxWidth(),
                                    size = AndesButtonSize.large(),
                                    hierarchy = AndesButtonHierarchy2.quiet(),
                                    label = {
                                        AndesText(
                                            text = secondaryButtonText,
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

                // statusBarsPadding comes before the inset padding, so the top spacing is measured
                // below the status bar. The accessibility label is the fixed string "Cerrar"
                // rather than a value taken from `data`.
                AndesIconButton(
                    onClick = onDismiss,
                    contentDescription = "Cerrar",
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = AndesTheme.spacing.inset.large, end = AndesTheme.spacing.inset.large)
                        .align(Alignment.TopEnd),
                    size = AndesIconButtonSize.medium(),
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    type = AndesButtonType.standard,
                    icon = { PermissionComposables.IconButtonLambda() }
                )
            }
        }
    }
}
