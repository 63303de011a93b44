/*
 * Provides reusable composable lambdas: two icon slots that draw the help and close icons through
 * AndesIcon, and two content blocks that show PVCameraHelp across the full screen. Each content
 * block keeps its own popup flag, which the help click sets true and dismiss sets false.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesAlternateIconSet
import com.quanerex.android.andes.icons.outlined.buildHelper
import com.quanerex.android.andes.icons.outlined.getClose

// Shared composable lambdas for the PVCameraHelp button icons and its previews
internal object PVCameraHelpComposables {

    /**
     * The content description is null, so the icon carries no accessibility label.
     */
    val iconLambda1: @Composable RowScope.() -> Unit = {
        AndesIcon(buildHelper(AndesAlternateIconSet.None), null)
    }

    val iconLambda2: @Composable RowScope.() -> Unit = {
        AndesIcon(getClose(AndesAlternateIconSet.None), null)
    }

    val contentLambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // remember keeps the flag across recompositions; without it every recomposition would
            // reset the popup to hidden.
            val popupVisibilityState = remember {
                mutableStateOf(false)
            }
            // Callbacks sit in remember so the same lambda instances are reused on recomposition;
            // onAction ignores both arguments.
            PVCameraHelp(
                helpButton = defaultHelpButton(),
                isPopupVisible = popupVisibilityState.value,
                onHelpClick = remember { { popupVisibilityState.value = true } },
                onDismiss = remember { { popupVisibilityState.value = false } },
                onAction = remember { { _: Any?, _: Any? -> } },
            )
        }
    }

    /**
     * Same body as contentLambda1 but with its own separate state.
     */
    val contentLambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            val popupVisibilityState = remember {
                mutableStateOf(false)
            }
            PVCameraHelp(
                helpButton = defaultHelpButton(),
                isPopupVisible = popupVisibilityState.value,
                onHelpClick = remember { { popupVisibilityState.value = true } },
                onDismiss = remember { { popupVisibilityState.value = false } },
                onAction = remember { { _: Any?, _: Any? -> } },
            )
        }
    }
}
