/*
 * Renders the modal's action buttons as one vertical group of large buttons, indented by the
 * theme's spacing600 on each side. The primary button is required. The secondary button is
 * optional and, when present, uses the MUTE hierarchy.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupOrientation
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * buttonGroupConstraints comes from the caller, and the horizontal padding is appended after it.
 */
internal class FujiModalButtonGroupLambda(
    private val buttonGroupConstraints: Modifier,
    private val properties: FujiModalProperties,
) {
    /**
     * Each call rebuilds the group properties from the current FujiModalProperties.
     */
    @Composable
    operator fun invoke() {
        // buttonPrimary is force-unwrapped, so call this only when a primary button is set. A null
        // value throws NullPointerException during composition. A null buttonSecondary passes
        // through as null.
        FujiButton.Group(
            properties = FujiButtonProperties.Group(
                primary = properties.buttonPrimary!!.toFujiButtonGroup(),
                secondary = properties.buttonSecondary?.toFujiButtonGroup(
                    hierarchy = FujiButtonSimpleHierarchy.MUTE,
                ),
                size = FujiButtonSimpleSize.LARGE,
                orientation = FujiButtonGroupOrientation.VERTICAL,
            ),
            modifier = buttonGroupConstraints
                .padding(horizontal = FujiTheme.spacing.spacing600),
        )
    }
}
