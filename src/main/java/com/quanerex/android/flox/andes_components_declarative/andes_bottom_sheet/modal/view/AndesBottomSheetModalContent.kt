/*
 * Shows a modal bottom sheet one frame after first composition: showSheet starts false, a one-time
 * effect sets it, and then the sheet is composed and told to animate open. The dismiss action is
 * remembered per scope, state and provider, while onDismiss is refreshed on every composition so
 * the action calls the newest callback.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.modal.rememberAndesModalBottomSheetState

@Composable
fun AndesBottomSheetModalContent(
    modifier: Modifier,
    provider: BottomSheetModalProvider
) {
    val modalState = rememberAndesModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf(false) }
    // Starts as an empty lambda and is overwritten with the provider's callback on every
    // composition.
    val onDismiss = remember { mutableStateOf<(() -> Unit)?>({}) }

    val dismiss = remember(
        scope,
        modalState,
        provider
    ) {
        DismissModalAction(scope, modalState, provider, onDismiss)
    }

    val sheetConfig = provider.provide(dismiss)
    onDismiss.value = sheetConfig.onDismiss

    LaunchedEffect(Unit) {
        showSheet.value = true
    }

    if (showSheet.value) {
        // With no content nothing is drawn and show() is never launched.
        val content = sheetConfig.content ?: return
        AndesBottomSheet(
            modifier = modifier,
            sheetState = modalState,
            dimmerColor = sheetConfig.dimmerColor,
            dismissible = true,
            dismissXBottomSheet = dismiss,
            header = sheetConfig.header,
            content = content
        )

        // Keyed on modalState, so show() runs once per state instance rather than on every
        // recomposition.
        LaunchedEffect(modalState) {
            modalState.show()
        }
    }
}
