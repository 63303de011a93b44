/*
 * Shows a modal bottom sheet built from a provider's configuration. The provider receives a
 * dismiss action and returns the header, content, dimmer colour and dismiss callback. That
 * callback goes into shared state, which the dismiss action reads. The sheet appears only after
 * the first composition and is expanded once it is composed.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.BottomSheetLocals
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState

@Composable
fun AndesBottomSheetModalContent(
    modifier: Modifier,
    provider: BottomSheetModalProvider
) {
    val modalState = rememberAndesModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf(false) }
    // Lets the remembered dismiss action see the provider's latest callback without being
    // recreated.
    val onDismiss = remember { mutableStateOf<(() -> Unit)?>({}) }

    val dismiss = remember(
        scope,
        modalState,
        provider
    ) {
        DismissModalAction(scope, modalState, provider, onDismiss)
    }

    val sheetConfig = provider.provide(dismiss)
    // Reassigned on every recomposition, so the callback stays current.
    onDismiss.value = sheetConfig.onDismiss

    // Runs once, flipping visibility after the first composition.
    LaunchedEffect(Unit) {
        showSheet.value = true
    }

    if (showSheet.value) {
        // With no content, nothing is drawn and expansion is skipped.
        val content = sheetConfig.content ?: return
        // The sheet's scrim is black: the dimmer colour gives its opacity (an unspecified colour
        // keeps the theme's scrim).
        val dimmerColor = sheetConfig.dimmerColor
        AndesBottomSheet(
            modifier = modifier,
            config = modalState,
            isDismissible = true,
            onDismiss = dismiss,
            header = sheetConfig.header,
            style = if (dimmerColor.isSpecified) {
                // Example: a dimmer colour with alpha 0.5 gives scrim opacity 0.5 both when partly
                // and when fully expanded.
                AndesBottomSheetStyle(
                    scrimOpacity = dimmerColor.alpha,
                    expandedScrimOpacity = dimmerColor.alpha
                )
            } else {
                BottomSheetLocals.LocalBottomSheetConfig.current
            },
            content = content
        )

        // Keyed on the state, so expansion starts when the sheet first enters composition.
        LaunchedEffect(modalState) {
            modalState.expand()
        }
    }
}
